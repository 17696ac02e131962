package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Stand-in back end (stubs/server): the pictures, pages and streams the data names under this
 * server ({host}/img/NAME.png, {host}/h5/..., {host}/stream/..., {host}/video/..., {host}/download/...):
 * a plain square picture whose colour comes from its name, a short page, a stream playlist.
 */
final class Media {
    private Media() {
    }

    static void routes(Routes r) {
        r.on("/img/{name}", q -> png(q.var("name")));
        r.on("/h5/{page*}", q -> new Raw("text/html; charset=utf-8",
                ("<html><body><h3>" + q.var("page") + "</h3><p>" + q.params() + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        r.on("/stream/{name}", q -> new Raw("application/vnd.apple.mpegurl",
                ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + q.host() + "/video/" + q.var("name") + ".ts\n")
                        .getBytes(StandardCharsets.UTF_8)));
        r.on(new String[]{"/video/{name}", "/download/{name}"}, q -> new Raw("application/octet-stream",
                ("stub media " + q.var("name")).getBytes(StandardCharsets.UTF_8)));
    }

    static Raw png(String name) throws IOException {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
