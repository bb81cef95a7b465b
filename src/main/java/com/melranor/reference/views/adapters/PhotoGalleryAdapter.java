/*
 * Holds two view holders for the photo gallery: one for album rows with a photo count, one for
 * single photos. Both bind title and image from the same ids, so album and photo layouts share
 * those ids.
 */
package com.melranor.reference.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;
import com.melranor.reference.views.WebImageView;

/** The photo gallery's adapter; holds the album and photo holders. */
public class PhotoGalleryAdapter {
    public static class AlbumHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.image)
        WebImageView webImageView;
        @Bind(R.id.count)
        TextView count;

        public AlbumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same title and image ids as AlbumHolder but has no count, so a photo layout without
     * a count view still binds.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.image)
        WebImageView webImageView;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
