/*
 * RecyclerView adapter that shows one row per drawable resource id in the supplied array, with the
 * image sized to a square of the given size and a zero id shown as the none icon. It keeps one
 * selected position, drawn with the accent colour while other rows are white. A tap on a row's
 * frame moves the selection and reports the tapped resource id and position to the ICallBackNew
 * callback.
 */
package com.TelvaNix.FaceFilterSelfieEditor.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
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
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBackNew;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    private Context context;
    private ICallBackNew iCallBack;
    private int[] bgs;
    private float size;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int selectedPosition=0;

    public BackgroundAdapter(Context context, int[] array, ICallBackNew iCallBack, float size) {
        this.context = context;
        this.iCallBack = iCallBack;
        this.bgs = array;
        this.size = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int drawableResourceId = bgs[position];

        // A zero entry stands for the no-background choice and shows the none selector icon
        // instead of a resource.
        if(drawableResourceId==0) {
            holder.imageView.setImageResource(R.drawable.selector_ic_none);
        }
        else {
            holder.imageView.setImageResource(drawableResourceId);
        }

        if(selectedPosition==position){
            holder.frame.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        else {
            holder.frame.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // tag "zero" holds the resource id, tag "one" the adapter position
        holder.frame.setTag(R.string.zero,bgs[position]);
        holder.frame.setTag(R.string.one, position);
    }


    @Override
    public int getItemCount() {
        return bgs.length;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        ImageView imageView;

        @BindView(R.id.frame)
        CardView frame;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the image view's parent in row_image_bg to be a FrameLayout; size
            // is truncated, so 96.8f gives a 96 by 96 px image.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            params.height = (int) size;
            params.width = (int) size;
            imageView.setLayoutParams(params);
        }

        @OnClick(R.id.frame)
        protected void onClick(View view) {
            // The position is read from the tag written in onBindViewHolder, so it matches this
            // row's most recent bind.
            int pos = (int) view.getTag(R.string.one);
            notifyItemChanged(selectedPosition);
            selectedPosition = pos;
            notifyItemChanged(selectedPosition);
            // The two item notifications redraw the old and new highlight; the full refresh then
            // rebinds every row as well.
            notifyDataSetChanged();
            // Passes the resource id (0 for none) as an Object together with the position.
            iCallBack.onComplete(view.getTag(R.string.zero),(int)view.getTag(R.string.one));
        }
    }
}
