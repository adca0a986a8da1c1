/*
 * RecyclerView adapter that loads each drawable resource id from bgs through Glide into a square
 * cell a quarter of the given width wide, and on a tap reports only the cell's position to the
 * ICallBack callback. The isCenterCrop flag chooses between cropping with no padding and fitting
 * with padding.
 */
package com.TelvaNix.FaceFilterSelfieEditor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * represents adapter for a grid of drawable resources, four per row width
 */

public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.ViewHolder
        > {

    private Context context;
    private ICallBack iCallBack;
    public int[] bgs;
    private int size;

    /**
     * Read in onBindViewHolder, so a change affects only rows bound afterwards, such as after
     * notifyDataSetChanged.
     */
    public boolean isCenterCrop = false ;

    public DrawAdapter(Context context, int[] array, int size, ICallBack iCallBack) {
        this.context = context;
        this.iCallBack = iCallBack;
        this.bgs = array;
        // Four cells per row: a width of 1080 px gives 270 px cells, and integer division drops
        // any remainder, so 1082 also gives 270.
        this.size = size / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (isCenterCrop) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setPadding(0, 0, 0, 0);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.imageView.setPadding(10, 10, 10, 10);
        }

        // override makes Glide decode each image at the cell size rather than at the resource's
        // full size.
        Glide.with(context).load(bgs[position]).apply(new RequestOptions().override(size, size)).into(holder.imageView);
        holder.frame.setTag(position);

    }


    @Override
    public int getItemCount() {
       return bgs.length;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        ImageView imageView;

        @BindView(R.id.frame)
        FrameLayout frame;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            frame.getLayoutParams().height = size;
            frame.getLayoutParams().width = size;
        }

        @OnClick(R.id.frame)
        protected void onClick(View view) {
            // The position comes from the tag set in onBindViewHolder and is passed on boxed as an
            // Integer.
            int pos = (int) view.getTag();
            iCallBack.onComplete(pos);

        }
    }
}
