/*
 * Lists the device's videos from MediaStore in a four-column grid of square thumbnails, each
 * loaded by Glide from its content URI. The list is filled once, synchronously, in onCreateView
 * before the adapter is attached. Tapping a cell sets RESULT_OK on the host activity with that URI
 * as the intent data and finishes it.
 */
package com.project.nduyuanyuzhou.chat.section.chat.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos, newest first; the one tapped is handed back to the chat (its URI as the
 * result's data) to be sent.
 */
public class ImageGridFragment extends Fragment {
    /**
     * Content URIs in display order; adapter positions index straight into this list.
     */
    private final List<Uri> videos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        loadVideos();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // The cell side is a quarter of the screen width, for example 1080 px gives 270
                // px, to match the four grid spans.
                int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
                image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Uri uri = videos.get(position);
                Glide.with(holder.itemView).load(uri).into((ImageView) holder.itemView);
                // Bound for each position, so a recycled cell always returns the URI it currently
                // shows.
                holder.itemView.setOnClickListener(v -> {
                    Activity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
                    activity.finish();
                });
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        return list;
    }

    private void loadVideos() {
        // Cleared first so a recreated view does not duplicate entries.
        videos.clear();
        // Only _ID is projected, sorted by DATE_ADDED descending. The resource block closes the
        // cursor, and a null cursor simply leaves the list empty.
        try (Cursor c = requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Each row's id is appended to the collection URI to form that video's content
                // URI.
                videos.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
            }
        }
    }
}
