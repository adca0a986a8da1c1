/*
 * RecyclerView adapter that shows one swatch per colour in the R.array.rainbow resource, gives the
 * selected swatch the color_cicle_stroke background and the rest its light variant, and on a tap
 * passes the colour to the ICallBack callback and moves the selection.
 */
package com.TelvaNix.FaceFilterSelfieEditor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBack;

public class ColorsListAdapter extends RecyclerView.Adapter<ColorsListAdapter.ViewHolder> {
    private Context context;
    private ICallBack iCallBack;
    private int[] colors;
    /**
     * Index into colors; 0 means the first colour is marked before any tap.
     */
    private int selectedItem=0;

    public ColorsListAdapter(Context context, ICallBack iCallBack) {
        this.context = context;
        colors = context.getResources().getIntArray(R.array.rainbow);
        this.iCallBack = iCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int color = colors[position];
        // SRC mode draws the colour in place of the background's own pixels instead of blending
        // with them.
        holder.viewColor.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
        if(selectedItem == position) {
            holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke);
        }else {
            holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke_light);
        }
        // The untyped tag carries the colour value and the tag keyed by action_settings carries
        // the position; onClick reads both back.
        holder.cont.setTag(colors[position]);
        holder.cont.setTag(R.string.action_settings,position);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cont)
        View cont;
        @BindView(R.id.viewColor)
        View viewColor;

        @BindView(R.id.viewColorSelector)
        View viewColorSelector;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cont)
        protected void onClick(View view) {
            // The callback receives the colour before the selection changes; notifyDataSetChanged
            // then rebinds all rows so only the tapped one keeps the stroke.
            iCallBack.onComplete(view.getTag());
            selectedItem = (int) view.getTag(R.string.action_settings);
            notifyDataSetChanged();

        }
    }
}
