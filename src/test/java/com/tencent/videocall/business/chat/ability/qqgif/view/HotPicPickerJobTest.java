package com.tencent.videocall.business.chat.ability.qqgif.view;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;

import android.arch.paging.PagedList;

import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J27: the chat's GIF picker loads the hot pic tags, then the pictures of a tag page by page as
 * the list reaches its end (GetHotPicTags, GetHotPicByTagId on the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HotPicPickerJobTest {

    @Before
    public void setUp() throws Exception {
        ImTestEnv.startLoggedIn();
        HotPicRepository.getInstance().clearData();
    }

    @Test
    public void tagsThenPicturesOfATagPageByPage() {
        QQHotPicViewModel tags = new QQHotPicViewModel(RuntimeEnvironment.application);
        tags.loadTagList();
        waitFor(() -> tags.tagList.getValue() != null);
        List<QQHotPicViewModel.HotPicTag> tagList = tags.tagList.getValue();
        assertEquals(2, tagList.size());
        assertEquals("热门", tagList.get(0).tagName);
        assertEquals(FetchResult.FetchState.SUCCESS, tags.getLoadState().getValue().getState());

        HotPicItemViewModel pictures = new HotPicItemViewModel();
        pictures.setTagId(tagList.get(0).tagId);
        AtomicReference<PagedList<HotPicRepository.HotPicItem>> shown = new AtomicReference<>();
        pictures.getPagedList().observeForever(shown::set);
        waitFor(() -> shown.get() != null && shown.get().size() == 20);

        // Reading the last picture reaches the end: the next page comes and the list grows.
        shown.get().loadAround(19);
        waitFor(() -> shown.get().size() == 30);
        for (int i = 0; i < 30; i++) {
            assertEquals(i, shown.get().get(i).picIndex);
        }
        // The GIF is sent with the picture's size, which the picker keeps as its like and share counts.
        assertEquals(120 + 29, shown.get().get(29).likeCount);
        assertEquals(90 + 29, shown.get().get(29).shareCount);
        pictures.release();
    }

    @Test
    public void aTagThatTheServerDoesNotKnowShowsTheError() {
        HotPicItemViewModel pictures = new HotPicItemViewModel();
        pictures.setTagId(99);
        pictures.getPagedList().observeForever(list -> {
        });
        waitFor(() -> pictures.pictures.getValue() != null);
        assertEquals(FetchResult.FetchState.FAILED, pictures.pictures.getValue().getState());
        pictures.release();
    }
}
