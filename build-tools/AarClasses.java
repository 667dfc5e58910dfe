// Build step: Maven puts no AAR on a class path. For each AAR in <aarDir>: its classes.jar and libs/*.jar go
// into <classesDir> (never overwriting), and its res/ goes into <resDir>/<aar>/res, rewritten for Debian's aapt
// (aapt2-only syntax turned into aapt's), with its manifest package listed in <resDir>/packages.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarClasses {
    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), res = Paths.get(args[2]);
        Files.createDirectories(classes);
        Path stamp = res.resolve("packages.txt");
        File[] list = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(list);
        long newest = 0;
        for (File f : list) newest = Math.max(newest, f.lastModified());
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.exists(classes.resolve("androidx/appcompat/app/AppCompatActivity.class"))) {
            System.out.println("AarClasses: up to date");
            return;
        }
        Map<String, String> macros = new HashMap<>();
        List<String> packages = new ArrayList<>();
        int files = 0;
        for (File aar : list) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        files += unjar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        String folder = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        Path out = res.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) {
                            String text = read(zip.getInputStream(e));
                            collectMacros(text, macros);
                            Files.writeString(out, text);
                        } else {
                            Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        // second pass: rewrite the xml files now that every macro is known
        try (var walk = Files.walk(res)) {
            for (Path p : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                Files.writeString(p, rewrite(Files.readString(p), p.getParent().getFileName().toString(), macros));
            }
        }
        Files.write(stamp, packages);
        System.out.println("AarClasses: " + list.length + " AARs, " + files + " class files, " + packages.size() + " packages");
    }

    static int unjar(InputStream in, Path classes) throws IOException {
        int n = 0;
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF")) continue;
            Path out = classes.resolve(e.getName());
            if (Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(jar, out);
            n++;
        }
        return n;
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(String text, Map<String, String> macros) {
        Matcher m = MACRO.matcher(text);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    static String rewrite(String t, String folder, Map<String, String> macros) {
        t = MACRO.matcher(t).replaceAll("");
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
        m.appendTail(sb);
        t = sb.toString();
        t = t.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
        t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        t = t.replaceAll("<attr name=\"(android:[\\w]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[\\w]+)\"\\s*/>", "<attr name=\"$1\"/>");
        if (folder.startsWith("values")) {
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            t = t.replace("\"@id/", "\"@+id/");
        }
        return t;
    }
}
