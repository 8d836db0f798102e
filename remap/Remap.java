/*
 * Rewrites compiled class files so that references to the declaration types and members named in a
 * mapping file point at classes and members of a real class path, then checks that every reference
 * links. main parses the mapping into shared static maps, resolves each method entry against the
 * real jars (possibly replacing its descriptor), and runs each class through redirectConstructors
 * on a tree, then Adapt, ClassRemapper renaming, Post and a ClassWriter. Class summaries come from
 * info(), which reads app roots, then the declaration directory, then the real roots, and caches
 * the result in infoCache. Before check, the cache is cleared and realOnly is set, so verification
 * sees the rewritten classes and ignores the declaration directory; --expose is a separate mode
 * that only widens fields.
 */
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;

/**
 * Rewrites classes compiled against obfuscated stub declarations so that they call the real libraries.
 * usage: java -cp asm.jar:asm-commons.jar Remap.java MAPPING CLASSES_DIR STUB_DIR REAL_CP [--strip-metadata] [--check-only]
 *   CLASSES_DIR is rewritten in place; STUB_DIR gives the obfuscated hierarchy; REAL_CP (':'-separated jars/dirs)
 *   is used to validate/resolve every mapping entry and to check that every reference links afterwards.
 * Mapping lines ('#' comments):
 *   class    OBF REAL      (REAL "-": a facade R8 merged from several classes; each of its members names its owner)
 *   method   OBF_OWNER NAME OBF_DESC REAL_NAME [REAL_DESC|-] [perm=i,j,...]   (real param k = obf param perm[k])
 *            REAL_NAME may be OWNER.NAME: the call goes to that class instead (R8 merged several classes into one
 *            facade, or an own adapter); an instance call then becomes a static call taking the receiver first;
 *            NAME <init> redirects "new OBF_OWNER(...)" to that static factory (R8 changed the constructor)
 *   field    OBF_OWNER NAME OBF_DESC REAL_NAME
 *   fieldget OBF_OWNER NAME OBF_DESC invokestatic|invokevirtual|invokeinterface OWNER NAME DESC
 *   fieldput OBF_OWNER NAME OBF_DESC invokestatic|invokevirtual|invokeinterface OWNER NAME DESC   (a field write -> setter call)
 *   expose   OWN_CLASS   (its static fields of a Kotlin value class type, such as Color, become public as R8 left
 *            them, so Java reads them as the plain value; run as: Remap.java MAPPING CLASSES_DIR --expose, after
 *            kotlinc and before javac)
 */
public class Remap {
    /**
     * One method mapping, keyed in methods by owner.name+desc; a non-null realOwner means calls go
     * to another class, and a null realDesc means the real descriptor is just the renamed declared
     * one.
     */
    record MEntry(String owner, String name, String desc, String realName, String realDesc, int[] perm, String realOwner) {
        MEntry(String owner, String name, String desc, String realName, String realDesc, int[] perm) {
            // Internal names use '/', so the last '.' splits owner from name: "a/b/F.foo" gives
            // realName "foo" and realOwner "a/b/F", while a plain "foo" leaves realOwner null.
            this(owner, name, desc, realName.contains(".") ? realName.substring(realName.lastIndexOf('.') + 1) : realName, realDesc, perm,
                 realName.contains(".") ? realName.substring(0, realName.lastIndexOf('.')) : null);
        }
        /**
         * An adapted entry cannot be handled by renaming alone: Adapt rewrites its call sites, and
         * the Remapper in rewrite keeps its declared name so overrides can get a bridge.
         */
        boolean adapted() { return perm != null || realDesc != null || realOwner != null; }
    }
    /**
     * Target of a fieldget or fieldput line; the opcode also decides the interface flag of the
     * emitted call.
     */
    record Call(int opcode, String owner, String name, String desc) {}
    /**
     * Summary of one class: methods maps name+desc to access flags, and fields holds both the bare
     * name and name:desc, so callers can match either way.
     */
    record Info(String name, String sup, String[] itfs, int access, Map<String, Integer> methods, Set<String> fields) {
        boolean isItf() { return (access & Opcodes.ACC_INTERFACE) != 0; }
    }

    /**
     * Declared internal name to real internal name; "-" facade lines are not stored, so TYPES
     * leaves those names as they are.
     */
    static final Map<String, String> classes = new HashMap<>();
    /**
     * Keyed as owner + "." + name + desc with no separator before the descriptor, e.g.
     * "a/B.m(I)V".
     */
    static final Map<String, MEntry> methods = new HashMap<>();
    /**
     * Keyed as owner.name:desc, giving the real field name.
     */
    static final Map<String, String> fields = new HashMap<>();
    /**
     * Same keys as fields; the value is the getter or setter that replaces the field instruction.
     */
    static final Map<String, Call> fieldGets = new HashMap<>(), fieldPuts = new HashMap<>();
    /**
     * bytes() searches these in the order app, declaration, real.
     */
    static final List<Path> appRoots = new ArrayList<>(), stubRoots = new ArrayList<>(), realRoots = new ArrayList<>();
    /**
     * A null is cached for classes not found, so a missing class is searched once until the cache
     * is cleared.
     */
    static final Map<String, Info> infoCache = new HashMap<>();
    /**
     * Internal names of every class file under the declaration directory, used to decide metadata
     * stripping and to label leftover references in check.
     */
    static final Set<String> stubClasses = new HashSet<>();
    /**
     * Problems are collected rather than thrown, so one run reports all of them; fail prints them
     * and exits with status 1.
     */
    static final List<String> errors = new ArrayList<>();

    /**
     * Arguments: mapping file, classes directory (rewritten in place), declaration directory, real
     * class path, then optional flags.
     */
    public static void main(String[] a) throws Exception {
        // Expose mode needs only the mapping and classes directory and skips everything else.
        if (Arrays.asList(a).contains("--expose")) { expose(Paths.get(a[0]), Paths.get(a[1])); return; }
        Path appDir = Paths.get(a[1]);
        appRoots.add(appDir);
        stubRoots.add(Paths.get(a[2]));
        // A class path starting with '@' is read from that file and trimmed so a trailing newline
        // does not become part of the last entry; entries are split by the platform path
        // separator.
        String cp = a[3].startsWith("@") ? Files.readString(Paths.get(a[3].substring(1))).trim() : a[3];
        for (String p : cp.split(File.pathSeparator)) if (!p.isEmpty()) realRoots.add(Paths.get(p));
        boolean strip = Arrays.asList(a).contains("--strip-metadata"), checkOnly = Arrays.asList(a).contains("--check-only");
        // Relativizing and replacing the separator turns a/b/C.class under the directory into the
        // internal name a/b/C.
        try (Stream<Path> s = Files.walk(Paths.get(a[2]))) {
            s.filter(p -> p.toString().endsWith(".class")).forEach(p -> stubClasses.add(
                    Paths.get(a[2]).relativize(p).toString().replace(File.separatorChar, '/').replaceAll("\\.class$", "")));
        }
        // With --check-only the mapping is not read and no class is changed; only the link check
        // below runs.
        if (!checkOnly) {
            parse(Paths.get(a[0]));
            // Must run before rewriting, because call sites use the realDesc values that
            // resolution stores back into methods.
            resolveEntries();
            if (!errors.isEmpty()) fail();
            List<Path> files;
            try (Stream<Path> s = Files.walk(appDir)) { files = s.filter(p -> p.toString().endsWith(".class")).toList(); }
            // All classes are rewritten in memory before any file is written, so hierarchy lookups
            // during rewriting still read the other app classes under the declared names that the
            // mapping keys use.
            Map<Path, byte[]> out = new LinkedHashMap<>();
            for (Path f : files) out.put(f, rewrite(Files.readAllBytes(f), strip));
            for (var e : out.entrySet()) Files.write(e.getKey(), e.getValue());
            // The cache holds summaries of the classes before rewriting, which would mislead the
            // check.
            infoCache.clear();
            appRoots.clear(); appRoots.add(appDir); // from now on app classes are read remapped
            System.out.println("remapped " + files.size() + " classes");
        }
        // Runs in both modes; any reported error ends the process before the success message.
        check(appDir);
        if (!errors.isEmpty()) fail();
        System.out.println("check: every reference resolves against the real class path; no stub type left");
    }

    static void fail() { errors.forEach(e -> System.err.println("ERROR " + e)); System.exit(1); }

    // ---------------------------------------------------------------- mapping
    static void parse(Path p) throws IOException {
        // Lines are read whole; fields are whitespace-separated tokens.
        for (String raw : Files.readAllLines(p)) {
            // Everything from '#' to the end of the line is dropped, so no token can contain '#'.
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] t = line.split("\\s+");
            switch (t[0]) {
                // A "-" target is a facade with no class of its own; its members name their owner
                // through OWNER.NAME instead.
                case "class" -> { if (!t[2].equals("-")) classes.put(t[1], t[2]); }
                case "method" -> {
                    // The sixth token is a real descriptor only if it is neither "-" nor perm=;
                    // e.g. "method a/B m (I)V n - perm=0" gives no realDesc and perm [0].
                    String rd = t.length > 5 && !t[5].startsWith("perm=") && !t[5].equals("-") ? t[5] : null;
                    int[] perm = null;
                    // perm= may stand at any token position; a later one overrides an earlier one.
                    for (String x : t) if (x.startsWith("perm="))
                        perm = Arrays.stream(x.substring(5).split(",")).mapToInt(Integer::parseInt).toArray();
                    methods.put(t[1] + "." + t[2] + t[3], new MEntry(t[1], t[2], t[3], t[4], rd, perm));
                }
                case "field" -> fields.put(t[1] + "." + t[2] + ":" + t[3], t[4]);
                // Any opcode word other than invokestatic or invokeinterface is taken as
                // invokevirtual.
                case "fieldget", "fieldput" -> (t[0].equals("fieldget") ? fieldGets : fieldPuts).put(t[1] + "." + t[2] + ":" + t[3], new Call(switch (t[4]) {
                    case "invokestatic" -> Opcodes.INVOKESTATIC; case "invokeinterface" -> Opcodes.INVOKEINTERFACE;
                    default -> Opcodes.INVOKEVIRTUAL; }, t[5], t[6], t[7]));
                // Expose lines only matter to expose(); here they are accepted and ignored.
                case "expose" -> { }
                // Unknown keywords are reported; a known keyword with too few tokens throws an
                // index exception instead.
                default -> errors.add("bad mapping line: " + raw);
            }
        }
    }

    /**
     * Returning null for an unmapped name makes ASM's Remapper keep that name unchanged.
     */
    static final Remapper TYPES = new Remapper() { @Override public String map(String n) { return classes.get(n); } };

    /** Every method entry must exist in the real jars: exactly, or (R8 narrowed types) via a unique assignable candidate. */
    static void resolveEntries() {
        // Keys are copied because entries are replaced while looping.
        for (var k : new ArrayList<>(methods.keySet())) {
            MEntry e = methods.get(k);
            // A redirect's owner is taken as written; otherwise the declared owner is renamed
            // through the class map.
            String owner = e.realOwner != null ? e.realOwner : TYPES.mapType(e.owner);
            // A redirect with neither descriptor nor permutation: its real descriptor must be
            // derived and then searched for.
            if (e.realOwner != null && e.realDesc == null && e.perm == null) {
                // a redirect: the receiver of an instance call becomes the first parameter
                boolean isStatic = isStaticDecl(e.owner, e.name, e.desc);
                // A constructor becomes a factory returning the instance, "(I)V" on a/B giving
                // "(I)La/B;"; an instance method takes the receiver first, "(I)V" giving
                // "(La/B;I)V"; both are then renamed through the class map.
                String want = e.name.equals("<init>") ? TYPES.mapMethodDesc(e.desc.replace(")V", ")L" + e.owner + ";"))
                        : isStatic ? TYPES.mapMethodDesc(e.desc) : TYPES.mapMethodDesc("(L" + e.owner + ";" + e.desc.substring(1));
                List<String> cands = new ArrayList<>();
                // Candidates are methods of the real owner or its supertypes with the same name
                // and a descriptor the derived one can be passed to.
                for (String c : supers(owner)) { Info ri = info(c); if (ri == null) continue;
                    for (String md : ri.methods.keySet()) if (md.startsWith(e.realName + "(") && compatible(want, md.substring(e.realName.length()))) cands.add(md.substring(e.realName.length())); }
                // An exact match beats assignable ones; otherwise duplicates from several
                // supertypes declaring the same descriptor are merged.
                cands = cands.contains(want) ? List.of(want) : cands.stream().distinct().toList();
                // The resolved owner and descriptor are stored, so call sites need no further
                // lookup.
                if (cands.size() == 1) methods.put(k, new MEntry(e.owner, e.name, e.desc, e.realName, cands.get(0), null, owner));
                else errors.add("mapping " + k + " -> " + owner + "." + e.realName + want + ": " + (cands.isEmpty() ? "not found" : "ambiguous " + cands));
                continue;
            }
            // The wanted descriptor is the explicit one, else the renamed declared one reordered
            // by perm, else just the renamed declared one.
            String want = e.realDesc != null ? e.realDesc : e.perm != null ? permute(TYPES.mapMethodDesc(e.desc), e.perm) : TYPES.mapMethodDesc(e.desc);
            if (findMethod(owner, e.realName, want) != null) {
                // Only a changed descriptor is stored; an exact pure rename keeps realDesc null,
                // stays non-adapted, and is handled by ClassRemapper alone.
                if (!want.equals(TYPES.mapMethodDesc(e.desc))) methods.put(k, new MEntry(e.owner, e.name, e.desc, e.realName, want, e.perm, e.realOwner));
                continue;
            }
            // No exact match: accept a single candidate whose parameters the wanted types can be
            // passed to.
            List<String> cands = new ArrayList<>();
            for (String c : supers(owner)) { Info i = info(c); if (i == null) continue;
                for (String md : i.methods.keySet()) if (md.startsWith(e.realName + "(") && compatible(want, md.substring(e.realName.length()))) cands.add(md.substring(e.realName.length())); }
            cands = cands.stream().distinct().toList();
            // Storing the candidate descriptor makes the entry adapted, so call sites get the real
            // descriptor plus a cast of the result.
            if (cands.size() == 1) methods.put(k, new MEntry(e.owner, e.name, e.desc, e.realName, cands.get(0), e.perm, e.realOwner));
            else errors.add("mapping " + k + " -> " + owner + "." + e.realName + want + ": " + (cands.isEmpty() ? "not found in real jars" : "ambiguous " + cands));
        }
        // Getter and setter targets must exist exactly as written, in the owner or a supertype.
        fieldGets.forEach((k, c) -> { if (findMethod(c.owner, c.name, c.desc) == null) errors.add("fieldget target missing " + c); });
        fieldPuts.forEach((k, c) -> { if (findMethod(c.owner, c.name, c.desc) == null) errors.add("fieldput target missing " + c); });
        // The owner is the key up to its first '.', renamed; a field matches by bare name anywhere
        // in that owner's hierarchy.
        fields.forEach((k, n) -> { String o = TYPES.mapType(k.substring(0, k.indexOf('.')));
            if (supers(o).stream().map(Remap::info).noneMatch(i -> i != null && i.fields.contains(n))) errors.add("field target missing " + o + "." + n); });
    }

    /**
     * Reads the declaration class to learn whether the mapped method is static; an owner absent
     * from every declaration root counts as static, and a method not found in it counts as
     * instance.
     */
    static boolean isStaticDecl(String owner, String name, String desc) {
        for (Path root : stubRoots) { Path f = root.resolve(owner + ".class"); if (!Files.exists(f)) continue;
            boolean[] st = {false};
            try { new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] x) {
                    if (n.equals(name) && d.equals(desc)) st[0] = (acc & Opcodes.ACC_STATIC) != 0; return null; } }, ClassReader.SKIP_CODE);
            } catch (IOException ex) { throw new UncheckedIOException(ex); }
            // Only the first root holding the class file is consulted.
            return st[0];
        }
        return true;
    }

    /**
     * Real parameter i is declared parameter perm[i]: "(IJ)V" with perm [1,0] gives "(JI)V"; the
     * return type is kept.
     */
    static String permute(String desc, int[] perm) {
        Type[] p = Type.getArgumentTypes(desc), q = new Type[p.length];
        for (int i = 0; i < p.length; i++) q[i] = p[perm[i]];
        return Type.getMethodDescriptor(Type.getReturnType(desc), q);
    }

    /** have (remapped obf desc) can be passed to real desc: same arity, params assignable to real params, real return assignable by checkcast. */
    static boolean compatible(String have, String real) {
        Type[] h = Type.getArgumentTypes(have), r = Type.getArgumentTypes(real);
        // Different arity never matches, so overloads with another parameter count are never
        // candidates.
        if (h.length != r.length) return false;
        for (int i = 0; i < h.length; i++) if (!assignable(h[i], r[i])) return false;
        Type hr = Type.getReturnType(have), rr = Type.getReturnType(real);
        // The declared return may equal the real one or be a subtype of it, which call sites cover
        // with a checkcast.
        return hr.equals(rr) || assignable(hr, rr);
    }

    /**
     * Primitives and arrays match only when equal; object types match through the supertype list,
     * and Object accepts every object type.
     */
    static boolean assignable(Type from, Type to) {
        if (from.equals(to)) return true;
        if (from.getSort() != Type.OBJECT || to.getSort() != Type.OBJECT) return false;
        return to.getInternalName().equals("java/lang/Object") || supers(from.getInternalName()).contains(to.getInternalName());
    }

    // ---------------------------------------------------------------- class infos and hierarchy
    static Info info(String name) {
        // Cached nulls also return here, so absent classes are not searched again.
        if (infoCache.containsKey(name)) return infoCache.get(name);
        byte[] b = bytes(name);
        Info i = null;
        if (b != null) {
            ClassReader r = new ClassReader(b);
            Map<String, Integer> ms = new HashMap<>(); Set<String> fs = new HashSet<>();
            r.accept(new ClassVisitor(Opcodes.ASM9) {
                public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) { ms.put(n + d, acc); return null; }
                // Both the bare name and name:desc are stored, since resolveEntries matches by
                // name and check by name and descriptor.
                public FieldVisitor visitField(int acc, String n, String d, String s, Object v) { fs.add(n); fs.add(n + ":" + d); return null; }
            }, ClassReader.SKIP_CODE);
            // The super name is null only for java/lang/Object, which ends the supertype walk.
            i = new Info(name, r.getSuperName(), r.getInterfaces(), r.getAccess(), ms, fs);
        }
        infoCache.put(name, i);
        return i;
    }

    /**
     * Returns the class file bytes from the first place that has them, or null when nothing has
     * them.
     */
    static byte[] bytes(String name) {
        try {
            for (Path root : appRoots) { Path p = root.resolve(name + ".class"); if (Files.exists(p)) return Files.readAllBytes(p); }
            // a declaration under a real class's own name (class X X) is read from the real jars
            if (!realOnly && !name.equals(classes.get(name))) for (Path root : stubRoots) { Path p = root.resolve(name + ".class"); if (Files.exists(p)) return Files.readAllBytes(p); }
            for (Path root : realRoots) {
                if (Files.isDirectory(root)) { Path p = root.resolve(name + ".class"); if (Files.exists(p)) return Files.readAllBytes(p); continue; }
                // Each jar is opened once and kept open in jars for the rest of the run.
                JarFile jf = jars.computeIfAbsent(root, r -> { try { return new JarFile(r.toFile()); } catch (IOException e) { throw new UncheckedIOException(e); } });
                JarEntry je = jf.getJarEntry(name + ".class");
                if (je != null) try (InputStream in = jf.getInputStream(je)) { return in.readAllBytes(); }
            }
            // The system class loader supplies JDK classes such as java/lang/Object, so supertype
            // walks reach them.
            try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { return in == null ? null : in.readAllBytes(); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /**
     * Open jars by class path entry, filled lazily by bytes().
     */
    static final Map<Path, JarFile> jars = new HashMap<>();
    /**
     * Set by check so the declaration directory is no longer searched.
     */
    static boolean realOnly = false;

    /** name and all its supertypes, breadth first */
    static List<String> supers(String name) {
        List<String> out = new ArrayList<>(); Deque<String> q = new ArrayDeque<>(List.of(name));
        while (!q.isEmpty()) { String c = q.poll(); if (c == null || out.contains(c)) continue; out.add(c);
            Info i = info(c); if (i == null) continue; if (i.sup != null) q.add(i.sup); q.addAll(Arrays.asList(i.itfs)); }
        return out;
    }

    /**
     * Returns owner, name and descriptor of the nearest class in supers order that declares the
     * method, ignoring access flags; null when none does.
     */
    static String[] findMethod(String owner, String name, String desc) {
        for (String c : supers(owner)) { Info i = info(c); if (i != null && i.methods.containsKey(name + desc)) return new String[]{c, name, desc}; }
        return null;
    }

    /** hierarchy-aware: a member of a project class is mapped when one of its (obfuscated) supertypes maps name+desc */
    static MEntry findEntry(String owner, String name, String desc) {
        // Constructors are not inherited, so only the exact owner's entry applies.
        if (name.equals("<init>")) return methods.get(owner + "." + name + desc);
        // Other special names such as <clinit> are never mapped.
        if (name.startsWith("<")) return null;
        // The nearest supertype with an entry wins, so a project class overriding a mapped member
        // gets that member's mapping.
        for (String c : supers(owner)) { MEntry e = methods.get(c + "." + name + desc); if (e != null) return e; }
        return null;
    }
    /**
     * Same nearest-first lookup for field-keyed maps, with owner.name:desc keys.
     */
    static <T> T findField(Map<String, T> m, String owner, String name, String desc) {
        for (String c : supers(owner)) { T e = m.get(c + "." + name + ":" + desc); if (e != null) return e; }
        return null;
    }

    // ---------------------------------------------------------------- rewriting
    static byte[] rewrite(byte[] in, boolean strip) {
        ClassReader r = new ClassReader(in);
        // Only maximum stack and locals are recomputed; stack map frames are carried over from the
        // input, and redirectConstructors edits them itself.
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        Remapper names = new Remapper() {
            @Override public String map(String n) { return classes.get(n); }
            @Override public String mapMethodName(String owner, String name, String desc) {
                MEntry e = findEntry(owner, name, desc);
                // Plain renames happen here; adapted entries keep the declared name because Adapt
                // has already emitted their real calls.
                return e == null || e.adapted() ? name : e.realName; // adapted members: call sites rewritten by Adapt, overrides keep their name + get a bridge
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String f = findField(fields, owner, name, desc); return f == null ? name : f;
            }
        };
        // Post comes after ClassRemapper, so it sees the real owner names it compares against the
        // class map values.
        ClassVisitor post = new Post(w);
        ClassVisitor remap = new ClassRemapper(post, names);
        ClassNode node = new ClassNode();
        // The whole class, frames included, is read into a tree so that constructor redirects can
        // remove and replace instructions.
        r.accept(node, 0);
        for (MethodNode m : node.methods) redirectConstructors(m);
        // Kotlin metadata is dropped only where it could name a declaration; other classes keep it, so that
        // Kotlin compiled later (the tests) still sees them as Kotlin (suspend functions, named arguments).
        node.accept(new Adapt(remap, strip && namesDeclarations(r)));
        return w.toByteArray();
    }

    /**
     * For each expose line, widens fields of that already compiled class and writes it back in
     * place.
     */
    static void expose(Path mapping, Path classesDir) throws IOException {
        for (String raw : Files.readAllLines(mapping)) {
            // The second token is the internal name of an own class, relative to the classes
            // directory.
            String[] t = raw.replaceAll("#.*", "").trim().split("\\s+");
            if (!t[0].equals("expose")) continue;
            Path f = classesDir.resolve(t[1] + ".class");
            if (!Files.exists(f)) continue; // not built yet
            ClassReader r = new ClassReader(Files.readAllBytes(f));
            // Nothing is recomputed because only field access flags change.
            ClassWriter w = new ClassWriter(0);
            r.accept(new ClassVisitor(Opcodes.ASM9, w) {
                @Override public FieldVisitor visitField(int acc, String n, String d, String sig, Object v) {
                    // A one-character descriptor is a primitive, e.g. "J", so every private static
                    // primitive field qualifies and becomes public without its private flag.
                    boolean valueClass = (acc & Opcodes.ACC_STATIC) != 0 && (acc & Opcodes.ACC_PRIVATE) != 0 && d.length() == 1;
                    return super.visitField(valueClass ? (acc & ~Opcodes.ACC_PRIVATE) | Opcodes.ACC_PUBLIC : acc, n, d, sig, v);
                }
            }, 0);
            Files.write(f, w.toByteArray());
        }
    }

    /**
     * True when any UTF8 constant of the class mentions a class from stubClasses, so its Kotlin
     * metadata could name one.
     */
    static boolean namesDeclarations(ClassReader r) {
        for (int i = 1; i < r.getItemCount(); i++) {
            int off = r.getItem(i);
            // Tag 1 precedes a UTF8 constant, whose first two bytes are its length.
            if (off == 0 || r.b[off - 1] != 1) continue; // UTF8 entries: class names, descriptors, metadata strings
            // ISO-8859-1 maps each byte to one char, which compares exactly for ASCII names.
            String u = new String(r.b, off + 2, r.readUnsignedShort(off), java.nio.charset.StandardCharsets.ISO_8859_1);
            // Matches a bare internal name, a descriptor "La/B;", or a generic signature "La/B<".
            for (String c : stubClasses) if (u.equals(c) || u.contains("L" + c + ";") || u.contains("L" + c + "<")) return true;
        }
        return false;
    }

    /** "new X(args)" whose constructor is redirected: NEW and DUP go, the constructor call becomes the factory call. */
    static void redirectConstructors(MethodNode m) {
        // Stack of NEW instructions for classes with at least one mapped constructor; the newest
        // comes first.
        Deque<TypeInsnNode> pending = new ArrayDeque<>();
        for (AbstractInsnNode in : m.instructions.toArray()) {
            // In "new A(new A())" the inner NEW is pushed last and found first, so it pairs with
            // the inner constructor call, which comes first.
            if (in instanceof TypeInsnNode t && t.getOpcode() == Opcodes.NEW && methods.keySet().stream().anyMatch(k -> k.startsWith(t.desc + ".<init>("))) pending.push(t);
            if (!(in instanceof MethodInsnNode c) || c.getOpcode() != Opcodes.INVOKESPECIAL || !c.name.equals("<init>")) continue;
            MEntry e = methods.get(c.owner + ".<init>" + c.desc);
            TypeInsnNode n = pending.stream().filter(t -> t.desc.equals(c.owner)).findFirst().orElse(null);
            // A constructor call with no pending NEW, such as super() or this(), is an error only
            // for a mapped constructor.
            if (n == null) { if (e != null) errors.add(m.name + ": constructor of " + c.owner + " called without new"); continue; }
            pending.remove(n);
            // Paired but not redirected: the constructor keeps its own class, and the NEW is just
            // dropped from tracking.
            if (e == null || e.realOwner == null) continue; // not a redirect: a constructor mapped in its own class
            AbstractInsnNode dup = n.getNext();
            // The rewrite removes exactly NEW and the following DUP, so any other pattern is
            // reported instead of rewritten.
            if (dup.getOpcode() != Opcodes.DUP) { errors.add(m.name + ": new " + c.owner + " not followed by dup"); continue; }
            for (AbstractInsnNode f = dup.getNext(); f != null && f != c; f = f.getNext()) // frames in the arguments: the uninitialized entries go too
                if (f instanceof FrameNode fr && fr.stack != null) fr.stack.removeIf(o -> o instanceof LabelNode l && firstInsn(l) == n);
            m.instructions.remove(n); m.instructions.remove(dup);
            MethodInsnNode call = new MethodInsnNode(Opcodes.INVOKESTATIC, e.realOwner, e.realName, e.realDesc, false);
            // The static factory takes the same arguments and leaves the instance where the
            // constructor call left the copy from DUP.
            m.instructions.set(c, call);
            // a factory typed wider than the class (PaddingValues for PaddingValuesImpl): the frames name the class
            if (!Type.getReturnType(e.realDesc).getInternalName().equals(TYPES.mapType(c.owner)))
                m.instructions.insert(call, new TypeInsnNode(Opcodes.CHECKCAST, c.owner));
        }
    }

    /**
     * Labels, line numbers and frames have opcode -1; this returns the first real instruction at
     * or after i, or null.
     */
    private static AbstractInsnNode firstInsn(AbstractInsnNode i) {
        while (i != null && i.getOpcode() < 0) i = i.getNext();
        return i;
    }

    /** Before renaming: field reads -> getter calls, changed descriptors (+checkcast), permuted params (static helper),
     *  lambda SAM names, and bridges for project methods overriding such members. */
    static class Adapt extends ClassVisitor {
        /**
         * cls is the class being visited; atEnd holds bridges and helpers, emitted in visitEnd
         * after the own methods; helpers records name+desc so each helper is generated once per
         * class.
         */
        String cls; final boolean strip; final List<Runnable> atEnd = new ArrayList<>(); final Set<String> helpers = new HashSet<>();
        Adapt(ClassVisitor cv, boolean strip) { super(Opcodes.ASM9, cv); this.strip = strip; }
        @Override public void visit(int v, int acc, String n, String s, String sup, String[] itfs) { cls = n; super.visit(v, acc, n, s, sup, itfs); }
        @Override public AnnotationVisitor visitAnnotation(String d, boolean vis) {
            // Metadata is dropped only when stripping was requested and the class names a
            // declaration.
            return strip && d.equals("Lkotlin/Metadata;") ? null : super.visitAnnotation(d, vis);
        }
        @Override public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] exc) {
            // Only instance methods can override; findEntry walks the supertypes of this class.
            MEntry over = (acc & Opcodes.ACC_STATIC) == 0 ? findEntry(cls, name, desc) : null;
            if (over != null && over.realOwner != null) errors.add(cls + "." + name + desc + " overrides a redirected member " + over);
            else if (over != null && over.adapted()) atEnd.add(() -> bridge(acc, name, desc, over));
            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(acc, name, desc, sig, exc)) {
                @Override public void visitFieldInsn(int op, String owner, String n, String d) {
                    Call c = (op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC) ? findField(fieldGets, owner, n, d) : null;
                    Call s = (op == Opcodes.PUTFIELD || op == Opcodes.PUTSTATIC) ? findField(fieldPuts, owner, n, d) : null;
                    if (s != null) {
                        // The setter consumes the same receiver and value a PUTFIELD would.
                        super.visitMethodInsn(s.opcode, s.owner, s.name, s.desc, s.opcode == Opcodes.INVOKEINTERFACE);
                        int size = Type.getReturnType(s.desc).getSize();
                        // A field write leaves nothing on the stack, so a setter's result is
                        // popped, POP2 for long or double.
                        if (size > 0) super.visitInsn(size == 2 ? Opcodes.POP2 : Opcodes.POP);
                        return;
                    }
                    if (c == null) { super.visitFieldInsn(op, owner, n, d); return; }
                    super.visitMethodInsn(c.opcode, c.owner, c.name, c.desc, c.opcode == Opcodes.INVOKEINTERFACE);
                    // The getter's real return type may be wider than the field type, so it is
                    // cast back.
                    castIfNeeded(Type.getReturnType(c.desc), Type.getType(d));
                }
                @Override public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) {
                    MEntry e = findEntry(owner, n, d);
                    // Unmapped and plain renamed calls pass through; ClassRemapper renames the
                    // latter.
                    if (e == null || !e.adapted()) { super.visitMethodInsn(op, owner, n, d, itf); return; }
                    String realOwner = e.realOwner != null ? e.realOwner : TYPES.mapType(owner);
                    // Receiver-first order matches what an instance call has already pushed, so
                    // only the opcode and target change.
                    if (e.realOwner != null && e.perm == null) {
                        // The interface flag is needed for static methods declared on interfaces.
                        boolean ri = info(realOwner) != null && info(realOwner).isItf();
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, realOwner, e.realName, e.realDesc, ri);
                        castIfNeeded(Type.getReturnType(e.realDesc), Type.getReturnType(d));
                        return;
                    }
                    if (e.perm != null) { // call through a generated static helper that reorders the arguments
                        // The helper takes the declared arguments, with the receiver first for an
                        // instance call.
                        String hd = op == Opcodes.INVOKESTATIC ? d : "(L" + owner + ";" + d.substring(1);
                        // The name adds a hex hash of the helper descriptor, so overloads with
                        // different descriptors get separate helpers.
                        String hn = "remap$" + e.realName + "$" + Integer.toHexString(hd.hashCode());
                        if (helpers.add(hn + hd)) atEnd.add(() -> helper(hn, hd, op, realOwner, e, Type.getReturnType(d)));
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, cls, hn, hd, false);
                        return;
                    }
                    // Same opcode and interface flag, with the real owner, name and descriptor.
                    super.visitMethodInsn(op, realOwner, e.realName, e.realDesc, itf);
                    castIfNeeded(Type.getReturnType(e.realDesc), Type.getReturnType(d));
                }
                @Override public void visitInvokeDynamicInsn(String n, String d, Handle bsm, Object... args) {
                    // For LambdaMetafactory the first bootstrap argument is the erased method type
                    // of the interface, and the interface is the return type of the call site
                    // descriptor.
                    if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && args.length > 0 && args[0] instanceof Type sam) {
                        MEntry e = findEntry(Type.getReturnType(d).getInternalName(), n, sam.getDescriptor());
                        // The lambda's method name must match the real interface; an adapted one
                        // would also need another descriptor, which this path does not produce, so
                        // it is reported.
                        if (e != null) { if (e.adapted()) errors.add(cls + ": lambda for adapted SAM " + e); n = e.realName; }
                    }
                    super.visitInvokeDynamicInsn(n, d, bsm, args);
                }
                void castIfNeeded(Type got, Type want) {
                    // Only object types are cast; primitives must already match.
                    if (!got.equals(want) && want.getSort() == Type.OBJECT) super.visitTypeInsn(Opcodes.CHECKCAST, want.getInternalName());
                }
            };
        }
        /** static helper: (receiver, obf-order args) -> receiver.realName(real-order args) */
        void helper(String hn, String hd, int op, String realOwner, MEntry e, Type ret) {
            // Private static synthetic method in the current class, reached only from the
            // rewritten call sites.
            MethodVisitor mv = super.visitMethod(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC, hn, hd, null, null);
            mv.visitCode();
            Type[] p = Type.getArgumentTypes(hd); int[] slot = new int[p.length]; int s = 0;
            // Local slots add up sizes, since long and double take two: (La/B;JI) puts them at
            // slots 0, 1 and 3.
            for (int i = 0; i < p.length; i++) { slot[i] = s; s += p[i].getSize(); }
            int base = op == Opcodes.INVOKESTATIC ? 0 : 1;
            if (base == 1) mv.visitVarInsn(Opcodes.ALOAD, 0);
            // Loads the arguments in real order; base skips the receiver, which is loaded first
            // for instance calls.
            for (int k = 0; k < e.perm.length; k++) { int j = base + e.perm[k]; mv.visitVarInsn(p[j].getOpcode(Opcodes.ILOAD), slot[j]); }
            boolean itf = info(realOwner) != null && info(realOwner).isItf();
            // A static call stays static; otherwise the real owner's kind picks interface or
            // virtual.
            mv.visitMethodInsn(op == Opcodes.INVOKESTATIC ? op : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL, realOwner, e.realName, e.realDesc, itf);
            Type rr = Type.getReturnType(e.realDesc);
            if (!rr.equals(ret) && ret.getSort() == Type.OBJECT) mv.visitTypeInsn(Opcodes.CHECKCAST, ret.getInternalName());
            // The return opcode matches the declared return type the caller expects.
            mv.visitInsn(ret.getOpcode(Opcodes.IRETURN));
            mv.visitMaxs(0, 0); mv.visitEnd();
        }
        /** bridge with the real name/descriptor that forwards to the project's own (obf-named) override */
        void bridge(int acc, String name, String desc, MEntry e) {
            // The override's flags minus abstract and final, so the bridge has a body and may
            // itself be overridden.
            MethodVisitor mv = super.visitMethod((acc & ~(Opcodes.ACC_ABSTRACT | Opcodes.ACC_FINAL)) | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, e.realName, e.realDesc, null, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            // Real parameters start at slot 1, after this.
            Type[] rp = Type.getArgumentTypes(e.realDesc), op = Type.getArgumentTypes(desc); int[] slot = new int[rp.length]; int s = 1;
            for (int i = 0; i < rp.length; i++) { slot[i] = s; s += rp[i].getSize(); }
            for (int j = 0; j < op.length; j++) { // obf param j sits at real position k where perm[k] == j
                // Inverts perm: with perm [1,0], declared parameter 0 sits at real position 1.
                int k = j; if (e.perm != null) for (int x = 0; x < e.perm.length; x++) if (e.perm[x] == j) k = x;
                mv.visitVarInsn(rp[k].getOpcode(Opcodes.ILOAD), slot[k]);
                Type want = Type.getType(TYPES.mapDesc(op[j].getDescriptor()));
                // Where the real parameter type is wider than the renamed declared one, a cast is
                // added; it names the declared type, which ClassRemapper then renames.
                if (!want.equals(rp[k]) && want.getSort() == Type.OBJECT) mv.visitTypeInsn(Opcodes.CHECKCAST, op[j].getInternalName());
            }
            mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, cls, name, desc, false); // renamed to real types by ClassRemapper downstream
            mv.visitInsn(Type.getReturnType(e.realDesc).getOpcode(Opcodes.IRETURN));
            mv.visitMaxs(0, 0); mv.visitEnd();
        }
        /**
         * Deferred bridges and helpers are written before the class is closed.
         */
        @Override public void visitEnd() { atEnd.forEach(Runnable::run); super.visitEnd(); }
    }

    /** After renaming: drop interfaces that became duplicates; fix invokevirtual/invokeinterface against the real owner. */
    static class Post extends ClassVisitor {
        Post(ClassVisitor cv) { super(Opcodes.ASM9, cv); }
        @Override public void visit(int v, int acc, String n, String s, String sup, String[] itfs) {
            // Two declared interfaces renamed to the same real one would be listed twice, which
            // the JVM rejects.
            super.visit(v, acc, n, s, sup, itfs == null ? null : Arrays.stream(itfs).distinct().toArray(String[]::new));
        }
        @Override public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] exc) {
            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(acc, name, desc, sig, exc)) {
                @Override public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) {
                    // Only owners that are targets of the class map are checked, and their kind is
                    // read from their class file.
                    Info i = classes.containsValue(owner) ? info(owner) : null;
                    if (i != null && op != Opcodes.INVOKESTATIC && op != Opcodes.INVOKESPECIAL && i.isItf() != itf) {
                        // When a declared interface became a real class, or a class became an
                        // interface, the opcode and flag must follow, or linking fails with an
                        // incompatible class change.
                        op = i.isItf() ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL; itf = i.isItf();
                    }
                    super.visitMethodInsn(op, owner, n, d, itf);
                }
            };
        }
    }

    // ---------------------------------------------------------------- check: every reference links, no stub type left
    static void check(Path appDir) throws IOException {
        // From here on, lookups read the rewritten app classes and the real roots, never the
        // declaration directory.
        realOnly = true; infoCache.clear();
        List<Path> files; try (Stream<Path> s = Files.walk(appDir)) { files = s.filter(p -> p.toString().endsWith(".class")).toList(); }
        for (Path f : files) {
            ClassReader r = new ClassReader(Files.readAllBytes(f));
            String me = r.getClassName();
            Set<String> refs = new TreeSet<>();
            for (int i = 1; i < r.getItemCount(); i++) { // constant pool class refs
                int off = r.getItem(i); if (off == 0) continue;
                // Tag 7 is a class constant; array types are reduced to their element type, and
                // primitive arrays are skipped because they name no class.
                if (r.b[off - 1] == 7) { String c = r.readUTF8(off, new char[r.getMaxStringLength()]); Type t = c.startsWith("[") ? Type.getType(c).getElementType() : null; if (t == null || t.getSort() == Type.OBJECT) refs.add(t == null ? c : t.getInternalName()); } // a primitive array ([J) names no class
            }
            // Each named class must be readable; one from the declaration directory is labelled
            // separately.
            for (String c : refs) if (!c.startsWith("[") && info(c) == null)
                errors.add(me + ": class " + c + (stubClasses.contains(c) ? " is a STUB left unmapped" : " not found"));
            r.accept(new ClassVisitor(Opcodes.ASM9) {
                public MethodVisitor visitMethod(int acc, String mn, String md, String s, String[] e) {
                    return new MethodVisitor(Opcodes.ASM9) {
                        public void visitMethodInsn(int op, String o, String n, String d, boolean itf) {
                            // Calls on array types, such as clone, have no class file to check.
                            if (o.startsWith("[")) return;
                            // Owners that cannot be read were already reported above, so only
                            // their members are checked here.
                            if (info(o) != null && findMethod(o, n, d) == null) errors.add(me + "." + mn + ": no method " + o + "." + n + d);
                        }
                        public void visitFieldInsn(int op, String o, String n, String d) {
                            // Fields must match by name and descriptor in the owner or a
                            // supertype, which is stricter than the name-only check in
                            // resolveEntries.
                            if (info(o) != null && supers(o).stream().map(Remap::info).noneMatch(i -> i != null && i.fields.contains(n + ":" + d)))
                                errors.add(me + "." + mn + ": no field " + o + "." + n + ":" + d);
                        }
                    };
                }
            }, 0);
        }
    }
}
