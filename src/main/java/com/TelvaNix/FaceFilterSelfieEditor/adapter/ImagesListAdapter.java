package com.TelvaNix.FaceFilterSelfieEditor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBack;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;

/**
 * Backgrounds to choose: the photo itself first, reported as 0, then the background drawables,
 * reported by resource id.
 */
public class ImagesListAdapter extends RecyclerView.Adapter<ImagesListAdapter.ViewHolder> {
    private static final int[] BACKGROUNDS = {0, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5};
    private ICallBack iCallBack;
    private Bitmap photo;

    public ImagesListAdapter(Context context, String source, ICallBack iCallBack) {
        photo = ImageUtility.getInstance().checkExifAndManageRotation(source, 150, 150);
        this.iCallBack = iCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (BACKGROUNDS[position] == 0)
            holder.imageView.setImageBitmap(photo);
        else
            holder.imageView.setImageResource(BACKGROUNDS[position]);
        holder.itemView.setTag(BACKGROUNDS[position]);
    }

    @Override
    public int getItemCount() {
        return BACKGROUNDS.length;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view_image_select);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            iCallBack.onComplete(view.getTag());
        }
    }
}
