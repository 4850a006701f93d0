/*
 * Server stand-in (see WnsServer), part "messaging" (chat screens): the hot pictures of the chat's
 * GIF picker, by tag (GetHotPicTags, GetHotPicByTagId), a page at a time. Each picture and its
 * thumbnail are small GIFs of one colour, made here and stored on the file server stand-in
 * (setting "upload.server") the first time a page holds them.
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hms.protocol.GetHotPicByTagIdReq;
import hms.protocol.GetHotPicByTagIdRsp;
import hms.protocol.GetHotPicTagsRsp;
import hms.protocol.ImgInfo;
import hms.protocol.PageInfo;
import hms.protocol.TagInfo;
import javax.imageio.ImageIO;
import okio.ByteString;

public class HotPicCommands implements WnsServer.CommandSet {
    /** Pictures in one page of a tag. */
    public static final int PAGE_SIZE = 20;

    /** One hot picture: its size and colour, and where it is fetched from once stored. */
    public static class Pic {
        public String url;
        public String thumbUrl;
        public final int width;
        public final int height;
        public final int color;
        public long size;

        public Pic(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }

        /** Makes the picture and its thumbnail (half its size) and stores them on the file server, once. */
        void store() throws Fault {
            if (url != null) {
                return;
            }
            try {
                byte[] gif = gif(width, height, color);
                size = gif.length;
                url = MaterialCommands.upload("hotpic.gif", gif);
                thumbUrl = MaterialCommands.upload("hotpic-thumb.gif", gif(width / 2, height / 2, color));
            } catch (IOException e) {
                throw new Fault(-4, "cannot store a hot picture: " + e.getMessage());
            }
        }

        static byte[] gif(int width, int height, int color) throws IOException {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(color));
            g.fillRect(0, 0, width, height);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "gif", out);
            return out.toByteArray();
        }
    }

    /** The tags in their order, each with its pictures; a new server starts with two tags. */
    public static class HotPics {
        public final Map<Integer, String> tags = new LinkedHashMap<>();
        public final Map<Integer, List<Pic>> pics = new LinkedHashMap<>();

        public HotPics() {
            String[] names = {"热门", "可爱"};
            for (int t = 0; t < names.length; t++) {
                for (int i = 0; i < 30 - t * 12; i++) {
                    add(t + 1, names[t], new Pic(120 + i, 90 + i, Color.HSBtoRGB((t * 30 + i) / 48f, 0.6f, 0.9f)));
                }
            }
        }

        public synchronized void add(int tagId, String tagName, Pic pic) {
            tags.put(tagId, tagName);
            pics.computeIfAbsent(tagId, k -> new ArrayList<>()).add(pic);
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetHotPicTags", call -> {
            call.requireAccount();
            HotPics hot = call.state(HotPics.class);
            List<TagInfo> tags = new ArrayList<>();
            synchronized (hot) {
                for (Map.Entry<Integer, String> tag : hot.tags.entrySet()) {
                    tags.add(new TagInfo(tag.getKey(), ByteString.encodeUtf8(tag.getValue()), 0));
                }
            }
            return GetHotPicTagsRsp.ADAPTER.encode(new GetHotPicTagsRsp(0, null, new ArrayList<>(), tags, null));
        });
        // The page starts at the offset (the index of its first picture, "" for the first page);
        // the reply's offset is where the next page starts.
        server.register("BeautyVideoService.GetHotPicByTagId", call -> {
            call.requireAccount();
            GetHotPicByTagIdReq req = SocialCommands.decode(GetHotPicByTagIdReq.ADAPTER, call.body);
            HotPics hot = call.state(HotPics.class);
            String offset = req.pageInfo == null || req.pageInfo.offset == null ? "" : req.pageInfo.offset;
            int start;
            try {
                start = offset.isEmpty() ? 0 : Integer.parseInt(offset);
            } catch (NumberFormatException e) {
                throw new Fault(-2, "bad offset " + offset);
            }
            List<ImgInfo> page = new ArrayList<>();
            int total;
            synchronized (hot) {
                List<Pic> all = req.tagId == null ? null : hot.pics.get(req.tagId);
                if (all == null) {
                    throw new Fault(-3, "no tag " + req.tagId);
                }
                total = all.size();
                for (int i = start; i < Math.min(total, start + PAGE_SIZE); i++) {
                    Pic pic = all.get(i);
                    pic.store();
                    page.add(new ImgInfo(ByteString.encodeUtf8(pic.url).md5(), 2, pic.size, pic.width, pic.height,
                            ByteString.encodeUtf8(pic.url), ByteString.encodeUtf8(pic.thumbUrl).md5(), pic.size / 4,
                            pic.width / 2, pic.height / 2, ByteString.encodeUtf8(pic.thumbUrl), i, 0, null));
                }
            }
            int next = start + page.size();
            PageInfo pageInfo = new PageInfo.PageInfoBuilder().setTotalNum(total).setOffset(String.valueOf(next))
                    .setHasMore(next < total).buildPageInfo();
            return GetHotPicByTagIdRsp.ADAPTER.encode(new GetHotPicByTagIdRsp(0, pageInfo, page));
        });
    }
}
