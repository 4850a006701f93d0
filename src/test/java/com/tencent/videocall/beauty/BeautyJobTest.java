package com.tencent.videocall.beauty;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.videocall.R;
import com.tencent.videocall.beauty.db.CategoryEntity;
import com.tencent.videocall.beauty.db.MaterialDatabase;
import com.tencent.videocall.live.LiveTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.CompositeDisposable;

import hms.protocol.BeautyCallbackProxy;
import hms.protocol.BeautyOptions;
import hms.protocol.BeautyUtils;
import hms.protocol.CameraPreviewHost;
import hms.protocol.MaterialItem;
import hms.protocol.StickerType;
import server.FileServer;
import server.MaterialCommands;

/**
 * The beauty dialog's filter and makeup pages and the mask dialog, on the materials that
 * GetCategoryMaterial lists; a material is downloaded from the file server before it is applied to
 * the camera preview, and the saved choices apply to a new preview on the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BeautyJobTest {
    private static FileServer files;
    private final List<String> applied = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        if (files == null) {
            files = new FileServer();
            files.start(0);
        }
        System.setProperty("upload.server", "127.0.0.1:" + files.port());
        LiveTestEnv.startLoggedIn();
        forget(MaterialRepository.class, BeautyRepository.class, MaterialDatabase.class);
        MaterialRequest.saveEtag("");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Drops the app-wide instances, as a new start of the app has none. */
    private static void forget(Class<?>... types) throws Exception {
        for (Class<?> type : types) {
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The camera preview: what the panels apply to it, in order. */
    private final CameraPreviewHost preview = new CameraPreviewHost() {
        public void applyBeautyItem(BeautyItem item) {
            applied.add("beauty " + item + " " + item.getValue());
        }

        public void applyFilterItem(FilterItem item) {
            applied.add("filter " + item.getId());
        }

        public void applyMaterial(MaterialItem item, StickerType type) {
            applied.add(type + " " + (item == null ? null : item.getId() + " " + new File(item.getData().path, "params.json").isFile()));
        }

        public void applyIntensity(float intensity) {
            applied.add("intensity " + intensity);
        }

        public void applyFilterIndex(int index) {
            applied.add("index " + index);
        }

        public void setMirror(boolean mirror) {
        }

        public void setPreviewActive(boolean active) {
        }
    };

    private void tap(BeautyAdjustFragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void filterMakeupAndMaskReachThePreview() throws Exception {
        BeautyDialog beauty = BeautyDialog.newInstance(0);
        beauty.setListener(new BeautyCallbackProxy(() -> preview));
        beauty.showDialog(activity.getSupportFragmentManager());
        waitFor(beauty::isDialogShowing);
        waitFor(() -> beauty.beautyPanels[1].getAdapter() != null && beauty.beautyPanels[2].getAdapter() != null);

        // The filter page: "提亮" (id 282) is the third row.
        beauty.tabLayout.getTabAt(1).select();
        tap(beauty.beautyPanels[1], 2);
        assertEquals("[filter 282]", applied.toString());
        assertEquals(282, BeautyRepository.getInstance().getSelectedFilter(activity));

        // The makeup page lists the server's makeups after "none"; the first one is downloaded, then applied.
        beauty.tabLayout.getTabAt(2).select();
        MaterialAdapter makeups = (MaterialAdapter) beauty.beautyPanels[2].getAdapter();
        assertEquals("none", makeups.getItem(0).getId());
        assertEquals("自然妆", makeups.getItem(1).getName());
        tap(beauty.beautyPanels[2], 1);
        waitFor(() -> applied.size() == 2);
        assertEquals("Makeups makeup_ziran true", applied.get(1));
        assertEquals("makeup_ziran", BeautyRepository.getInstance().getSelectedMakeup(activity));
        beauty.dismiss();

        MaskDialog masks = MaskDialog.newInstance();
        masks.setListener(new BeautyCallbackProxy(() -> preview));
        masks.showDialog(activity.getSupportFragmentManager());
        waitFor(() -> masks.beautyPanels != null && masks.beautyPanels[0].getAdapter() != null);
        tap(masks.beautyPanels[0], 2);
        waitFor(() -> applied.size() == 3);
        assertEquals("Mask video_party_cat_female true", applied.get(2));
        assertEquals("video_party_cat_female", BeautyRepository.getInstance().getSelectedMask(activity));

        // On the next start a camera preview gets the saved filter and mask (the selections are
        // read on the io thread).
        forget(BeautyRepository.class);
        applied.clear();
        BeautyUtils.apply(BeautyOptions.builder().setMakeup(true).setMask(true).setBeauty(true).setSticker(true).build(),
                preview, new CompositeDisposable());
        waitFor(() -> applied.contains("Mask video_party_cat_female true"));
        assertTrue(applied.contains("filter 282"));

        // With no filter and no mask chosen, the saved makeup stays on the preview.
        BeautyRepository.getInstance().saveSelectedFilter(activity, 0);
        BeautyRepository.getInstance().setSelectedMakeup(activity, "makeup_ziran");
        applied.clear();
        BeautyUtils.apply(BeautyOptions.builder().setBeauty(false).build(), preview, new CompositeDisposable());
        waitFor(() -> applied.contains("filter 0"));
        assertEquals("[Makeups makeup_ziran true, filter 0]", applied.toString());

        // Every category of the reply is kept for later, offline use.
        AtomicReference<List<CategoryEntity>> stored = new AtomicReference<>();
        MaterialRequest.queryLocal(MaterialRequest.CATEGORY_ALL, stored::set);
        waitFor(() -> stored.get() != null);
        assertEquals(2, stored.get().size());
    }

    private MaterialItem mask(String id) {
        List<?> masks = (List<?>) LiveTestEnv.first(BeautyRepository.getInstance().getMaskItems(activity));
        return (MaterialItem) masks.stream().filter(m -> id.equals(((MaterialItem) m).getId())).findFirst().get();
    }

    @Test
    public void aSuffixedMaskFindsThePackageSavedUnderItsShortId() throws Exception {
        CommTestEnv.server.state(MaterialCommands.Catalog.class).add("mianju",
                new MaterialCommands.Material("video_fox_renlevex", "狐狸", "huli", "0.7", 0xE08040));
        MaterialItem fox = mask("video_fox_renlevex");
        assertEquals(0, fox.getDownloadState());
        // Its package was saved under the id without the suffix, its md5 under the full id.
        VideoPrefsUtil.getDefaultPrefs().edit().putString("video_fox", activity.getCacheDir().getPath()).commit();
        BeautyRepository.getInstance().getMaterialPrefs(activity).edit().putString(fox.getId(), fox.getPackageMd5()).commit();
        forget(BeautyRepository.class);
        assertEquals(1, mask("video_fox_renlevex").getDownloadState());
    }

    private static Object request(String category) {
        List<Object> result = new ArrayList<>();
        MaterialRequest.requestMaterials(category).subscribe(result::add, result::add);
        waitFor(() -> !result.isEmpty());
        return result.get(0);
    }

    @Test
    public void anUnchangedCatalogueComesFromTheDatabaseAndAnUnknownCategoryFails() {
        request(MaterialRequest.CATEGORY_MAKEUP);
        String etag = MaterialRequest.getLastEtag();
        assertFalse(etag.isEmpty());

        // With the stored etag the server sends no categories: the stored ones answer.
        List<?> masks = (List<?>) request(MaterialRequest.CATEGORY_MASK);
        CategoryEntity category = (CategoryEntity) masks.get(0);
        assertEquals("mianju", category.id);
        assertEquals("video_party_cat", category.materials.get(0).getId());
        assertEquals(etag, MaterialRequest.getLastEtag());

        // A category that neither the server nor the database has fails, and the etag is dropped so
        // that the next request asks for the whole catalogue.
        assertTrue(request("sticker") instanceof MaterialRequest.MaterialFetchException);
        assertEquals("", MaterialRequest.getLastEtag());
    }
}
