// Build helper, run by the pom with java's single-file launcher: packages the stub server's skins
// (stubs/server/skins/NAME.xml, one per skin of stubs/server/data/skins.json) as skin packages, the APKs the
// app's skin loader reads: the skin's colours (NAME.xml) and a picture for each of the app's pictures, under
// the app's resource names: the same solid shape in the skin's hue (that of its color_skin_main_secondary).
// Arguments: aapt's -I (framework-res.apk), the app's res, the skins' sources, a work dir, the output dir
// (NAME.skin each).
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class Skins {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        File framework = new File(args[0]), appRes = new File(args[1]), skins = new File(args[2]);
        File work = new File(args[3]), out = new File(args[4]);
        out.mkdirs();
        for (File source : skins.listFiles((d, n) -> n.endsWith(".xml"))) {
            String name = source.getName().replace(".xml", "");
            String colours = Files.readString(source.toPath());
            Matcher m = Pattern.compile("name=\"color_skin_main_secondary\">#(\\w{6})<").matcher(colours);
            if (!m.find()) {
                throw new IllegalStateException(source + ": no color_skin_main_secondary");
            }
            Color c = new Color(Integer.parseInt(m.group(1), 16));
            float hue = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null)[0];
            File res = new File(work, name + "/res");
            new File(res, "values").mkdirs();
            Files.copy(source.toPath(), new File(res, "values/colors.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
            for (String dir : new String[]{"drawable-xxhdpi", "mipmap-xxhdpi"}) {
                new File(res, dir).mkdirs();
                for (File png : new File(appRes, dir).listFiles((d, n) -> n.endsWith(".png"))) {
                    ImageIO.write(tint(ImageIO.read(png), hue), "png", new File(res, dir + "/" + png.getName()));
                }
            }
            // the skin's package (its resources' package too): com.dragonports.sports.NAME
            File manifest = new File(work, name + "/AndroidManifest.xml");
            Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.dragonports.sports."
                    + name + "\">\n    <uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"29\" />\n</manifest>\n");
            run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", framework.getPath(), "-S", res.getPath(),
                    "-F", new File(out, name + ".skin").getPath());
        }
    }

    /** The picture's shape (its alpha) in the given hue, keeping each pixel's saturation and brightness. */
    static BufferedImage tint(BufferedImage in, float hue) {
        BufferedImage img = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                float[] hsb = Color.RGBtoHSB((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff, null);
                img.setRGB(x, y, (p & 0xff000000) | (Color.HSBtoRGB(hue, hsb[1], hsb[2]) & 0xffffff));
            }
        }
        return img;
    }

    static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + ": exit " + p.exitValue());
        }
    }
}
