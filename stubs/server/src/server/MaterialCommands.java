/*
 * Server stand-in (see WnsServer), part "calls" (beauty): the beauty materials by category
 * (BeautyVideoService.GetCategoryMaterial). Each material's package is a zip that the server builds
 * (a params.json naming the material) and stores on the file server stand-in (setting
 * "upload.server", see FileServer) the first time it is asked for, with a thumbnail; the reply
 * gives each package's address and md5, and an etag of the catalogue. A request that carries the
 * current etag, or no AEKit version, gets no categories.
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import hms.protocol.GetCategoryMaterialReq;
import hms.protocol.GetCategoryMaterialRsp;
import hms.protocol.MetaCategory;
import hms.protocol.MetaMaterial;
import hms.protocol.MetaSdkInfo;
import hms.protocol.SdkType;

public class MaterialCommands implements WnsServer.CommandSet {
    public static final int UPLOAD_FAILED = -1;

    /** One material; its package and thumbnail addresses are set once they are stored. */
    public static class Material {
        public final String id;
        public final String name;
        public final String reportName;
        public final String defaultValue;
        public final int color;
        String packageUrl;
        String thumbUrl;
        String md5;

        public Material(String id, String name, String reportName, String defaultValue, int color) {
            this.id = id;
            this.name = name;
            this.reportName = reportName;
            this.defaultValue = defaultValue;
            this.color = color;
        }
    }

    /** The categories by id ("makeup", "mianju") in their order; a new server starts with these. */
    public static class Catalog {
        public final Map<String, List<Material>> categories = new LinkedHashMap<>();

        public Catalog() {
            add("makeup", new Material("makeup_ziran", "自然妆", "ziranzhuang", "0.6", 0xE8A0A0));
            add("makeup", new Material("makeup_mitao", "蜜桃妆", "mitaozhuang", "0.8", 0xF06080));
            add("makeup", new Material("makeup_yuanqi", "元气妆", "yuanqizhuang", "0.5", 0xF0B040));
            add("mianju", new Material("video_party_cat", "派对猫", "paiduimao", "0.7", 0x505050));
            add("mianju", new Material("video_party_cat_female", "派对猫咪", "paiduimaomi", "0.7", 0xC060C0));
            add("mianju", new Material("video_rabbit", "兔兔", "tutu", "0.7", 0xF0F0F0));
        }

        public synchronized void add(String category, Material material) {
            categories.computeIfAbsent(category, k -> new ArrayList<>()).add(material);
        }

        /** Changes whenever a material, its package or a category changes. */
        synchronized String etag() {
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, List<Material>> category : categories.entrySet()) {
                all.append(category.getKey()).append('{');
                for (Material m : category.getValue()) {
                    all.append(m.id).append(':').append(m.md5).append(':').append(m.name).append(';');
                }
                all.append('}');
            }
            return md5(all.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetCategoryMaterial", call -> {
            GetCategoryMaterialReq req = SocialCommands.decode(GetCategoryMaterialReq.ADAPTER, call.body);
            boolean aekit = false;
            for (MetaSdkInfo sdk : req.sdkInfos) {
                aekit |= sdk.sdk != null && sdk.sdk == SdkType.eSDK_TYPE_AEKIT.getValue();
            }
            Catalog catalog = call.state(Catalog.class);
            List<MetaCategory> categories = new ArrayList<>();
            String etag;
            synchronized (catalog) {
                for (List<Material> materials : catalog.categories.values()) {
                    for (Material m : materials) {
                        store(m);
                    }
                }
                etag = catalog.etag();
                if (aekit && !etag.equals(req.eTag)) {
                    for (Map.Entry<String, List<Material>> category : catalog.categories.entrySet()) {
                        List<MetaMaterial> materials = new ArrayList<>();
                        for (Material m : category.getValue()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("name", m.name);
                            params.put("report_name", m.reportName);
                            params.put("default_value", m.defaultValue);
                            materials.add(new MetaMaterial(m.id, new MetaSdkInfo(SdkType.eSDK_TYPE_AEKIT.getValue(), "1.3.0"),
                                    m.thumbUrl, 64, 64, m.packageUrl, params, m.md5));
                        }
                        categories.add(new MetaCategory(category.getKey(), category.getKey(), "", new ArrayList<>(), materials));
                    }
                }
            }
            return GetCategoryMaterialRsp.ADAPTER.encode(new GetCategoryMaterialRsp(etag, categories));
        });
    }

    /** Builds the material's package and thumbnail and stores them on the file server, once. */
    private static void store(Material m) throws Fault {
        if (m.packageUrl != null) {
            return;
        }
        try {
            byte[] zipped = zip("params.json", "{\"id\":\"" + m.id + "\",\"name\":\"" + m.name + "\",\"dependencies\":[]}");
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(m.color));
            g.fillOval(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            m.thumbUrl = upload(m.id + ".png", png.toByteArray());
            m.packageUrl = upload(m.id + ".zip", zipped);
            m.md5 = md5(zipped);
        } catch (IOException e) {
            throw new Fault(UPLOAD_FAILED, "cannot store material " + m.id + ": " + e.getMessage());
        }
    }

    /** A package of one file holding the text. */
    static byte[] zip(String entry, String text) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return zipped.toByteArray();
    }

    static String upload(String name, byte[] body) throws IOException {
        URL url = new URL("http://" + System.getProperty("upload.server", "localhost:8081") + "/materials?name=" + name);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        if (conn.getResponseCode() != 200) {
            throw new IOException("file server answered " + conn.getResponseCode());
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                answer.write(buffer, 0, n);
            }
            return answer.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
