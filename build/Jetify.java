/*
 * Rewrites, in place, the .class files under each directory argument so that names from the old
 * support library become AndroidX names. main hands each file's bytes to rewrite and writes the
 * file back only when the result is non-null. rewrite re-emits the constant pool, passing each
 * Utf8 entry through map, and copies everything after the pool unchanged. That copy stays valid
 * because the rest of a class file addresses the pool by index, not by byte offset, so longer
 * names shift nothing.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What Android builds call jetifying, for the class files of AARs that were built against the old
 * support library (SmartRefreshLayout 2.0.5 as served): rewrites the support class names in each
 * class file's constant pool to their AndroidX names. Usage: java Jetify.java DIR...
 */
public class Jetify {
    /**
     * Order matters because map applies every pair in turn. ViewPager must precede the general
     * android/support/v4/view/ prefix; otherwise android/support/v4/view/ViewPager would first
     * become androidx/core/view/ViewPager and would no longer match. Matching is by substring, so
     * longer names follow along: android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            if (!Files.isDirectory(Paths.get(dir))) continue;
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                byte[] in = Files.readAllBytes(p), out = rewrite(in);
                // An IOException from rewrite, such as an unknown pool tag, ends the whole run,
                // and files already written stay rewritten.
                if (out != null) Files.write(p, out);
            }
        }
    }

    /** The class file with its names mapped, or null when nothing changed. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeLong(in.readLong()); // magic, minor and major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // constant_pool_count is one more than the number of usable indices, which start at 1: a
        // count of 10 means entries 1 to 9.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    String s = in.readUTF(), m = map(s);
                    changed |= !m.equals(s);
                    out.writeUTF(m);
                    break;
                case 5: case 6: // Long, Double: two slots
                    out.writeLong(in.readLong());
                    // A Long or Double takes this index and the next one, and the next has no
                    // entry of its own, so it is skipped.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Nothing after the pool is read when no name changed, because the caller then leaves the
        // file as it is.
        if (!changed) return null;
        byte[] rest = new byte[in.available()];
        in.readFully(rest);
        out.write(rest);
        return buf.toByteArray();
    }

    static String map(String s) {
        // This fast path returns strings that name nothing from the support library unchanged. It
        // checks both the slash form used in descriptors and the dotted form used in class-name
        // strings.
        if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
        for (String[] m : MAP) {
            s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return s;
    }
}
