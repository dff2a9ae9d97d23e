// Build step for a plain Maven Android build (run by exec-maven-plugin as a single-file Java program).
// usage: java AarRes.java <target dir> <src/main dir> <aapt> <framework-res.apk>
// 1. unzips the classes of every AAR listed in target/aar/{main,all}.list into target/classes
//    (test-only AARs into target/test-classes), pointing old support-library names at androidx;
// 2. copies each AAR's res/ in the form Debian's aapt (v1, API 29) reads;
// 3. runs aapt: the app's R.java, target/resources.ap_ for Robolectric, and R.txt;
// 4. writes an R class for every library package with the ids from that R.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarRes {
    static Path target, work;
    /**
     * Group 1 takes the first separator, and the backreference makes every later separator match
     * it, so both slashed internal names and dotted names are found, but never a mix of the two.
     * Group 2 is the simple name. Because \w stops before $ or ;, the match in
     * android/support/v4/app/Fragment$SavedState ends at Fragment, and the inner-class suffix is
     * kept as it is.
     */
    static final Pattern SUPPORT = Pattern.compile("android([/.])support\\1(?:[a-z0-9]+\\1)+([A-Z]\\w*)");

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        Path main = Paths.get(args[1]);
        String aapt = args[2], framework = args[3];
        work = target.resolve("aar/work");
        // Cleared on every run. The copy of non-XML resources below uses Files.copy without a
        // replace option, which throws if a file from an earlier run is still there.
        deleteTree(work);
        Files.createDirectories(work.resolve("res"));
        // Both tools are checked before any output is written, so a missing aapt fails at once
        // with the install hint rather than after class extraction.
        if (!Files.exists(Paths.get(framework)) || !onPath(aapt)) {
            throw new IllegalStateException("aapt or " + framework + " missing: apt-get install -y aapt android-framework-res");
        }
        // Each list file holds paths joined by the platform path separator. An AAR counts as main
        // only if its Path equals one in main.list; the rest of all.list is treated as test-only.
        List<Path> mainAars = list("main.list"), allAars = list("all.list");
        // class names the AARs and jars hold, for the support-library mapping
        Map<String, List<String>> androidx = new HashMap<>();
        Set<String> present = new HashSet<>();
        Map<Path, Map<String, byte[]>> classes = new LinkedHashMap<>();
        // This first pass only reads. Every AAR's classes must be in present and androidx before
        // any class is rewritten, because the mapping for one AAR may point at a class that
        // another AAR holds.
        for (Path aar : allAars) {
            Map<String, byte[]> found = new LinkedHashMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Classes come from classes.jar and from jars bundled under libs/. When
                    // several jars hold the same name, the bytes of the last one read are kept.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        readJar(zip.getInputStream(e), found);
                    }
                }
            }
            for (String n : found.keySet()) {
                // Drops the six characters of ".class", so
                // androidx/core/app/NotificationCompat.class gives
                // androidx/core/app/NotificationCompat.
                String cls = n.substring(0, n.length() - 6);
                present.add(cls);
                // Indexes top-level androidx classes by simple name, for example
                // NotificationCompat to [androidx/core/app/NotificationCompat]. A simple name
                // found in several packages gets a list, which mapSupport narrows by package tail.
                if (cls.startsWith("androidx/") && !cls.contains("$")) {
                    androidx.computeIfAbsent(cls.substring(cls.lastIndexOf('/') + 1), k -> new ArrayList<>()).add(cls);
                }
            }
            classes.put(aar, found);
        }
        int jetified = 0;
        for (Map.Entry<Path, Map<String, byte[]>> aar : classes.entrySet()) {
            // A class follows its AAR, into classes for main AARs and into test-classes otherwise.
            // A later AAR with the same class path overwrites the earlier file.
            Path dest = target.resolve(mainAars.contains(aar.getKey()) ? "classes" : "test-classes");
            for (Map.Entry<String, byte[]> c : aar.getValue().entrySet()) {
                byte[] bytes = c.getValue();
                byte[] mapped = jetify(bytes, androidx, present);
                // jetify returns the very same array when it changed nothing, so a reference
                // comparison is enough to count rewritten classes.
                if (mapped != bytes) jetified++;
                Path out = dest.resolve(c.getKey());
                Files.createDirectories(out.getParent());
                Files.write(out, mapped);
            }
        }
        // resources
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework));
        if (Files.isDirectory(main.resolve("res"))) cmd.addAll(List.of("-S", main.resolve("res").toString()));
        // Sorted by package so the R sources come out in a stable order. Each set keeps the
        // library's R.txt line order and drops repeated lines.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        for (Path aar : mainAars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml"), rtxt = zip.getEntry("R.txt");
                // An AAR with no manifest, or with no package attribute, is skipped whole: neither
                // its res nor its R.txt is used.
                if (manifest == null) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text(zip, manifest));
                if (!m.find()) continue;
                String pkg = m.group(1);
                // R.txt lines hold four fields: type, resource type, name and value, for example
                // int id toolbar 0x7f0a0001. They are kept as text and split only when the R
                // classes are written.
                if (rtxt != null) {
                    Set<String> s = libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                    for (String line : text(zip, rtxt).split("\n")) if (!line.isBlank()) s.add(line.trim());
                }
                Path res = work.resolve("res").resolve(aar.getFileName().toString().replace(".aar", ""));
                boolean any = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Keeps the path under res/, so res/layout/a.xml goes to
                    // <folder>/layout/a.xml. Directory entries and anything tooNew rejects are
                    // left out.
                    if (!n.startsWith("res/") || e.isDirectory() || tooNew(n)) continue;
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    // XML is read as UTF-8 and rewritten, which also collects its ids. Every other
                    // file is copied byte for byte.
                    if (n.endsWith(".xml")) {
                        Files.writeString(out, rewrite(text(zip, e), androidx, present, ids));
                    } else {
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                    }
                    any = true;
                }
                // Only AARs that contributed at least one file are passed to aapt as a resource
                // folder.
                if (any) resDirs.add(res);
            }
        }
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path idsRes = work.resolve("res/_ids/values");
        Files.createDirectories(idsRes);
        // Declares, once and as id items, every id that any copied XML mentions with @id/ or
        // @+id/, so an id a layout only refers to still exists as a resource.
        Files.writeString(idsRes.resolve("ids.xml"), "<resources>\n" + ids.stream()
                .map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        // Passes the parent of values/, the res root that holds the type folder.
        cmd.addAll(List.of("-S", idsRes.getParent().toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        Path gen = target.resolve("generated-sources/aapt");
        // Cleared so that R sources of packages no longer listed do not stay behind and get
        // compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -J receives the app's R.java, --output-text-symbols writes the R.txt read below into
        // work, and -F writes the packaged resources.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", work.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // Saved so a failed run can be repeated by hand from the path given in the exception
        // below.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));
        // library R classes, with the app's ids
        Map<String, String> values = new HashMap<>();
        // Builds a lookup from "type name" to value, for example "id toolbar" to 0x7f0a0001. The
        // split limit of four keeps an int[] value such as { 0x1, 0x2 } whole; lines with fewer
        // fields are skipped.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        // Empty when the manifest has no package attribute, in which case no library is skipped
        // below.
        String appPkg = readManifestPackage(main.resolve("AndroidManifest.xml"));
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            if (lib.getKey().equals(appPkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : lib.getValue()) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = values.get(f[1] + " " + f[2]);
                // A library symbol missing from the app's R.txt still gets a field, 0 or an empty
                // array, so code that refers to it compiles.
                if (v == null) v = f[0].equals("int[]") ? "{ }" : "0";
                // Groups fields into one nested class per resource type. For example, int id
                // toolbar becomes public static int toolbar = 0x7f0a0001; inside class id.
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            // A package such as a.b.c is written to a/b/c/R.java under the generated sources.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n"));
        }
        System.out.println("[aar-res] " + allAars.size() + " AARs, " + jetified + " classes jetified, "
                + resDirs.size() + " library res folders, R for " + libSymbols.size() + " packages");
    }

    static List<Path> list(String name) throws IOException {
        String s = Files.readString(target.resolve("aar").resolve(name)).trim();
        // A blank list file yields an empty list rather than one empty path.
        return s.isEmpty() ? List.of() : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void readJar(InputStream in, Map<String, byte[]> out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // R classes are dropped because main writes new ones with the app's ids. The pattern
            // matches R.class and R$id.class in any package, but not RecyclerView.class. META-INF
            // entries are dropped too.
            if (n.endsWith(".class") && !n.matches("(.*/)?R(\\$[^/]*)?\\.class") && !n.startsWith("META-INF/")) {
                out.put(n, jar.readAllBytes());
            }
        }
    }

    static String text(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static String readManifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** A res folder with a -vNN qualifier above 29 is for newer Android than aapt's framework. */
    static boolean tooNew(String entry) {
        // The number must be followed by / or -, so res/values-v31/values.xml gives 31 and is
        // rejected, while res/drawable-v21/a.xml and folders without -v are kept.
        Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** Old support-library class name to the androidx class of the same simple name (of the same
     *  package tail where several have it), if no AAR holds the old name. */
    static String mapSupport(String s, Map<String, List<String>> androidx, Set<String> present) {
        Matcher m = SUPPORT.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String sep = m.group(1), found = m.group().replace('.', '/');
            // Strips android/support/ and an optional vN/ from the slashed name, so
            // android/support/v7/widget/RecyclerView gives widget/RecyclerView.
            String tail = found.replaceFirst("^android/support/(v\\d+/)?", "");
            List<String> all = androidx.getOrDefault(m.group(2), List.of());
            // Picks, in order: the only androidx class with that simple name; else the one whose
            // path ends in the same tail; else the JARS prefix rewrite, for example
            // android/support/annotation/NonNull to androidx/annotation/NonNull; else empty,
            // meaning no mapping.
            String to = all.size() == 1 ? all.get(0)
                    : all.stream().filter(c -> c.endsWith("/" + tail)).findFirst().orElse(JARS.entrySet().stream()
                        .filter(e -> found.startsWith(e.getKey())).map(e -> e.getValue() + found.substring(e.getKey().length()))
                        .findFirst().orElse(""));
            // The old name stays if an AAR still holds it or no target was found. Otherwise the
            // target is written with the matched separator, quoted because a $ in a class name
            // would be read as a group reference.
            m.appendReplacement(out, Matcher.quoteReplacement(present.contains(found) || to.isEmpty()
                    ? m.group() : to.replace("/", sep)));
        }
        return m.appendTail(out).toString();
    }

    /** Old packages whose androidx classes come in plain jars, not AARs. */
    static final Map<String, String> JARS = Map.of("android/support/annotation/", "androidx/annotation/",
            "android/support/v4/util/", "androidx/collection/");

    static String rewrite(String xml, Map<String, List<String>> androidx, Set<String> present, Set<String> ids) {
        // Id names may hold dots. Both the @id/ and @+id/ forms feed the generated ids.xml.
        Matcher m = Pattern.compile("@\\+?id/([\\w.]+)").matcher(xml);
        while (m.find()) ids.add(m.group(1));
        // Turns <id> elements into <item type="id"> ones and removes the format attribute from
        // attr elements that name an android: attribute, whether format comes before or after
        // name. Class names are mapped last.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                .replaceAll("<attr (name=\"android:[^\"]+\") format=\"[^\"]*\"", "<attr $1");
        return mapSupport(xml, androidx, present);
    }

    /** Rewrites the class file's UTF-8 constants that name old support-library classes. */
    static byte[] jetify(byte[] b, Map<String, List<String>> androidx, Set<String> present) throws IOException {
        // Walks only the constant pool. It reads the magic, then minor and major version as one
        // int, then the pool count. Entries run from 1 to count-1, and long and double take two
        // slots, hence the extra i++. Payload sizes per tag follow the class-file format, and an
        // unknown tag stops the build.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as
                    // class-file strings, so a longer or shorter name rewrites its own length.
                    // Only strings containing support are passed to mapSupport.
                    String s = in.readUTF(), t = s.contains("support") ? mapSupport(s, androidx, present) : s;
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("constant tag " + tag);
            }
        }
        if (!changed) return b;
        // Copies everything after the pool unchanged. Later structures refer to constants by
        // index, not by byte offset, so resized strings move nothing they depend on.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    static boolean onPath(String cmd) {
        // A value with a slash is taken as a path; a bare name is looked for in each PATH folder.
        if (cmd.contains("/")) return Files.isExecutable(Paths.get(cmd));
        return Arrays.stream(System.getenv("PATH").split(File.pathSeparator)).anyMatch(d -> Files.isExecutable(Paths.get(d, cmd)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their folder. A missing path is a no-op.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
