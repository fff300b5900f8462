/*
 * Stand-in for the IDE that loads this plug-in, which is not served. It does the host's part and
 * no more: it sets up the IntelliJ core environment, registers the file type and the parser
 * definition as plugin.xml names them, and parses .zon files through PsiFileFactory.
 * As a program it prints the PSI tree and the parse errors of each file named on the command line.
 */
package com.alravik.zigbrains.zon.host;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.impl.DebugUtil;
import com.intellij.psi.util.PsiTreeUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class IdeHost {

    private final Project project;

    public IdeHost(Disposable disposable) throws Exception {
        // the core environment looks for an installed IDE unless it is told where its home is
        System.setProperty("idea.home.path", System.getProperty("java.io.tmpdir"));
        CoreApplicationEnvironment app = new CoreApplicationEnvironment(disposable);
        org.w3c.dom.Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(IdeHost.class.getResourceAsStream("/META-INF/plugin.xml"));
        Element fileType = (Element) plugin.getElementsByTagName("fileType").item(0);
        Element parser = (Element) plugin.getElementsByTagName("lang.parserDefinition").item(0);
        app.registerFileType((FileType) Class.forName(fileType.getAttribute("implementationClass"))
            .getField(fileType.getAttribute("fieldName")).get(null), fileType.getAttribute("extensions"));
        app.registerParserDefinition((ParserDefinition) Class.forName(parser.getAttribute("implementationClass"))
            .getConstructor().newInstance());
        project = new CoreProjectEnvironment(disposable, app).getProject();
    }

    public PsiFile parse(String name, String text) {
        return PsiFileFactory.getInstance(project).createFileFromText(name, text);
    }

    public static void main(String[] args) throws Exception {
        Disposable disposable = Disposer.newDisposable();
        IdeHost host = new IdeHost(disposable);
        for (String arg : args) {
            Path path = Path.of(arg);
            PsiFile file = host.parse(path.getFileName().toString(), Files.readString(path));
            System.out.print(DebugUtil.psiToString(file, false));
            for (PsiErrorElement error : PsiTreeUtil.findChildrenOfType(file, PsiErrorElement.class)) {
                System.out.println(arg + ": error at offset " + error.getTextOffset() + ": " + error.getErrorDescription());
            }
        }
        Disposer.dispose(disposable);
    }

}
