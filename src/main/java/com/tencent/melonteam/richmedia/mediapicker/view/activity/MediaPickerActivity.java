/*
 * onCreate reads the caller's extras, builds the grid and starts a loader picked by the media
 * type; the loader reports back through onLoaded, and showFolder copies one folder's items into
 * medias, which the adapter shows. Each tap goes through onMediaClicked, which applies the
 * filters, toggles the item in selected, or leaves at once through crop or compression. The
 * selected list is shared by the grid's check marks, the done button's count, the preview screen
 * and the returned result. The activity ends through finishWith, through a forwarded crop result
 * in onActivityResult, or as cancelled from the back button.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.PickerConstants;
import com.tencent.melonteam.richmedia.mediapicker.data.BaseMediaLoader;
import com.tencent.melonteam.richmedia.mediapicker.data.ImageLoader;
import com.tencent.melonteam.richmedia.mediapicker.data.MediaLoader;
import com.tencent.melonteam.richmedia.mediapicker.data.VideoLoader;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.mediapicker.data.filter.BaseFilter;
import com.tencent.melonteam.richmedia.mediapicker.utils.MediaUtils;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker grid that MediaPicker starts: shows the gallery's images and videos (by the
 * "select_filter" type) from one folder, lets the user pick up to "max_select_count" of them that
 * pass the "media_filters", and returns them under "select_result". With "need_crop" one image
 * goes through ImageCropActivity and one video through VideoClipperActivity first; with
 * "need_compress" one video is compressed first.
 */
public class MediaPickerActivity extends MediaBaseActivity implements BaseMediaLoader.MediaLoaderCallback {
    /**
     * Request code used to recognise the result of the image crop or video clip screen.
     */
    private static final int REQUEST_CROP = 100;

    private int maxCount;
    private boolean needCrop;
    private boolean needCompress;
    private ArrayList<BaseFilter> filters;
    private List<Folder> folders = new ArrayList<>();
    /**
     * Can be set from the intent before the folders exist; onLoaded falls back to 0 when it is out
     * of range.
     */
    private int folderIndex;
    /**
     * Final because the adapter holds on to this list; showFolder refills it in place.
     */
    private final ArrayList<BaseMedia> medias = new ArrayList<>();
    private ArrayList<BaseMedia> selected = new ArrayList<>();
    private TextView doneButton;
    private TextView folderName;
    /**
     * Declared with the base adapter type, so only notifyDataSetChanged is used on it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker);
        Intent intent = getIntent();
        PickerConstants.MediaType type = (PickerConstants.MediaType) intent.getSerializableExtra("select_filter");
        // Without the extra, up to 9 items can be picked.
        maxCount = intent.getIntExtra("max_select_count", 9);
        needCrop = intent.getBooleanExtra("need_crop", false);
        needCompress = intent.getBooleanExtra("need_compress", false);
        filters = (ArrayList<BaseFilter>) intent.getSerializableExtra("media_filters");
        ArrayList<BaseMedia> defaults = (ArrayList<BaseMedia>) intent.getSerializableExtra("default_list");
        if (defaults != null) {
            // The caller's list object becomes the selection itself, so it is this same list that
            // is later returned.
            selected = defaults;
        }
        // A negative directory index is clamped to 0; an index beyond the loaded folders is
        // handled in onLoaded.
        folderIndex = Math.max(0, intent.getIntExtra("default_select_directory", 0));

        findViewById(R.id.btn_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        folderName = findViewById(R.id.folder_name);
        folderName.setOnClickListener(v -> {
            if (!folders.isEmpty()) {
                // Cycles to the next folder and wraps: with 3 folders and index 2, the next tap
                // shows folder 0.
                showFolder((folderIndex + 1) % folders.size());
            }
        });
        doneButton = findViewById(R.id.done);
        doneButton.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                finishWith(selected);
            }
        });
        findViewById(R.id.preview).setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                Intent preview = new Intent(this, PreviewActivity.class);
                preview.putExtra(PreviewActivity.KEY_MEDIAS, selected);
                startActivity(preview);
            }
        });
        RecyclerView grid = findViewById(R.id.media_grid);
        grid.setLayoutManager(new GridLayoutManager(this, PickerConstants.GridSpanCount));
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        // Called before loading so the count of any default selection shows at once.
        updateDone();

        // Any type other than image or video, including a missing extra, loads both kinds.
        BaseMediaLoader loader = type == PickerConstants.MediaType.TYPE_IMAGE ? new ImageLoader(this)
                : type == PickerConstants.MediaType.TYPE_VIDEO ? new VideoLoader(this) : new MediaLoader(this);
        loader.startLoad(this);
    }

    @Override
    public void onLoaded(List<Folder> folderList) {
        folders = folderList;
        // With an empty folder list, showFolder only clears the grid and leaves folderIndex as it
        // was.
        showFolder(folderIndex < folders.size() ? folderIndex : 0);
    }

    private void showFolder(int index) {
        medias.clear();
        // Guards against an index past the end, which leaves the grid empty and the folder name
        // unchanged.
        if (index < folders.size()) {
            folderIndex = index;
            folderName.setText(folders.get(index).name);
            medias.addAll(folders.get(index).getMedias());
        }
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneButton.setText(getString(R.string.picker_done, selected.size(), maxCount));
    }

    /** The first filter that refuses the media, or null. */
    private BaseFilter refusingFilter(BaseMedia media) {
        if (filters != null) {
            for (BaseFilter filter : filters) {
                if (!filter.filter(media)) {
                    return filter;
                }
            }
        }
        return null;
    }

    /**
     * The steps run in order: a refused item shows its filter's tip and cannot even be deselected;
     * a selected item is deselected; in crop or compress mode the tapped item leaves at once,
     * ignoring the limit; only then is the item added under the limit.
     */
    private void onMediaClicked(BaseMedia media) {
        BaseFilter filter = refusingFilter(media);
        if (filter != null) {
            Toast.makeText(this, filter.getTips(media), Toast.LENGTH_SHORT).show();
            return;
        }
        // remove matches by equals, so an equal item from the default list counts as selected.
        if (selected.remove(media)) {
            adapter.notifyDataSetChanged();
            updateDone();
            return;
        }
        if (needCrop) {
            crop(media);
            return;
        }
        // The compress callback returns only this video, whatever else was selected; compressPath
        // is set only on success, so on failure the original video is returned.
        if (needCompress && media instanceof Video) {
            Video video = (Video) media;
            MediaUtils.compressVideo(this, video, (success, path) -> {
                if (success) {
                    video.compressPath = path;
                }
                ArrayList<BaseMedia> result = new ArrayList<>();
                result.add(video);
                finishWith(result);
            });
            return;
        }
        // With maxCount 1 a new tap replaces the current pick; with maxCount 9 and 9 picked,
        // further taps are ignored.
        if (selected.size() >= maxCount) {
            if (maxCount == 1) {
                selected.clear();
            } else {
                return;
            }
        }
        selected.add(media);
        adapter.notifyDataSetChanged();
        updateDone();
    }

    /**
     * Builds the request for the crop or clip screen; a video gets only the clip extras, with
     * width and height defaulting to -1 when the caller gave none, while an image gets a copy of
     * every extra the picker was started with.
     */
    private void crop(BaseMedia media) {
        Intent source = getIntent();
        Intent intent;
        if (media instanceof Video) {
            intent = new Intent(this, VideoClipperActivity.class);
            intent.putExtra(VideoClipperActivity.KEY_CROP_VIDEO, media);
            intent.putExtra(VideoClipperActivity.KEY_VIDEO_PATH, media.filePath);
            intent.putExtra(VideoClipperActivity.KEY_VIDEO_WIDTH, source.getIntExtra(VideoClipperActivity.KEY_VIDEO_WIDTH, -1));
            intent.putExtra(VideoClipperActivity.KEY_VIDEO_HEIGHT, source.getIntExtra(VideoClipperActivity.KEY_VIDEO_HEIGHT, -1));
            intent.putExtra(VideoClipperActivity.KEY_VIDEO_CROP_MODE, source.getSerializableExtra(VideoClipperActivity.KEY_VIDEO_CROP_MODE));
        } else {
            intent = new Intent(this, ImageCropActivity.class);
            intent.putExtras(source);
            intent.putExtra(ImageCropActivity.KEY_CROP_IMAGE, media);
        }
        // When the caller did not set this flag, it is passed on as true.
        intent.putExtra("KEY_SKIP_PICKER_AFTER_CROP", source.getBooleanExtra("KEY_SKIP_PICKER_AFTER_CROP", true));
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished crop or clip is handed back as it came; a cancelled one stays in the grid.
        if (requestCode == REQUEST_CROP && resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Returns the given list under PICK_RESULT with RESULT_OK and closes the picker.
     */
    private void finishWith(ArrayList<BaseMedia> result) {
        Intent data = new Intent();
        data.putExtra(PickerConstants.Key.PICK_RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = getLayoutInflater().inflate(R.layout.item_media_picker, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseMedia media = medias.get(position);
            ImageView thumb = holder.itemView.findViewById(R.id.media_thumb);
            // The thumbnail loads from the item's display URI.
            Glide.with(MediaPickerActivity.this).load(media.getDisplayUri()).into(thumb);
            holder.itemView.findViewById(R.id.media_video_mark).setVisibility(media instanceof Video ? View.VISIBLE : View.GONE);
            // contains uses equals and scans the whole selection on each bind.
            holder.itemView.findViewById(R.id.media_selected).setVisibility(selected.contains(media) ? View.VISIBLE : View.GONE);
            // The click listener is set again on every bind because recycled holders show
            // different items.
            holder.itemView.setOnClickListener(v -> onMediaClicked(media));
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    }
}
