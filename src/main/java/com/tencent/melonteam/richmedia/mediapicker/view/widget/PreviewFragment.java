/*
 * Shows one picked media item full-screen in a zoomable photo view, with a play button for videos.
 * newInstance stores the item in the arguments under "media", and onViewCreated reads it back,
 * loads its file path through Glide and wires the taps. A photo tap asks the host PreviewActivity
 * to toggle its bars, and a play tap opens VideoPreviewActivity with the same item.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.PreviewActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.VideoPreviewActivity;

import uk.co.senab.photoview.PhotoView;

public class PreviewFragment extends Fragment {
    /**
     * Play overlay, looked up in onViewCreated; setPlayView makes it visible only for videos and
     * otherwise leaves it as the layout sets it.
     */
    ImageView mPlayView;

    public static PreviewFragment newInstance(BaseMedia media) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("media", media);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps this fragment instance, with its arguments and fields, across configuration
        // changes such as a rotation.
        this.setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preview_fragment_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A null result skips the image load and play setup below, but the tap listener is
            // still attached.
            BaseMedia media = (BaseMedia) bundle.getSerializable("media");
            mPlayView = view.findViewById(R.id.play_view);
            PhotoView photoView = view.findViewById(R.id.photoview);
            photoView.setMaximumScale(5.0f);
            photoView.setOnPhotoTapListener((view1, x, y) -> {
                // The host must be a PreviewActivity, or this cast throws when the photo is
                // tapped.
                PreviewActivity activity = (PreviewActivity) getActivity();
                if (activity != null) {
                    activity.setBarStatus();
                }
            });
            FragmentActivity activity = getActivity();
            if (activity != null && media != null) {
                // setPlayView uses mPlayView, so it must run after the lookup above.
                setPlayView(media);
                // Glide ties this request to the activity's lifecycle.
                Glide.with((Activity) activity).load(media.filePath).into(photoView);
            }
        }
    }

    void setPlayView(BaseMedia media) {
        // media type 3 is a video
        if (media.mediaType == 3) {
            mPlayView.setVisibility(View.VISIBLE);
            // The captured media item is passed under "preview_video_media" for the video screen
            // to read.
            mPlayView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                intent.putExtra("preview_video_media", media);
                startActivity(intent);
            });
        }
    }
}
