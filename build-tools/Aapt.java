// Build step: Debian's aapt makes R.java for the app and for every AAR package (their classes.jar hold no R),
// and the resource apk that Robolectric reads. App resources come first, so they win over the AARs'.
import java.io.File;
import java.nio.file.*;
import java.util.*;

public class Aapt {
    public static void main(String[] args) throws Exception {
        Path main = Paths.get(args[0]), aarRes = Paths.get(args[1]), gen = Paths.get(args[2]);
        String apk = args[3], framework = args[4];
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework, "-F", apk,
                "-S", main.resolve("res").toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        File[] folders = aarRes.toFile().listFiles(f -> new File(f, "res").isDirectory());
        Arrays.sort(folders);
        for (File f : folders) cmd.addAll(List.of("-S", new File(f, "res").getPath()));
        List<String> packages = Files.readAllLines(aarRes.resolve("packages.txt"));
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        // android:lStar (API 31) is unknown to this aapt and was dropped from the AARs' styleables; androidx reads it
        // through R.styleable.X_android_lStar, so that name points at the app-namespace lStar of the same styleable
        try (var files = Files.walk(gen)) {
            for (Path r : files.filter(f -> f.getFileName().toString().equals("R.java")).toList()) {
                String text = Files.readString(r);
                if (!text.contains("_lStar = ") || text.contains("_android_lStar = ")) continue;
                Files.writeString(r, text.replaceAll("(public static final int (\\w+)_lStar = (\\d+);)",
                        "$1 public static final int $2_android_lStar = $3;"));
            }
        }
        System.out.println("Aapt: R.java for the app and " + packages.size() + " packages; " + apk);
    }
}
