/*
 * RecyclerView adapter that lists image file names and, on each bind, opens the matching file from
 * the asset folder given at construction and shows it decoded as a Drawable. Row taps are
 * forwarded to an optional OnItemClickListener with the holder and its position. add and remove
 * edit the name list in place and notify the RecyclerView of that single change.
 */
package com.TelvaNix.FaceFilterSelfieEditor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.TelvaNix.FaceFilterSelfieEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * represents the adapter for category list
 */

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ItemHolder> {
    /**
     * Shows one image per file name, each loaded from the asset folder named by folder.
     */
    private LayoutInflater layoutInflater;
    Context mContext;
    /**
     * The caller's list object itself is kept, not a copy, so add and remove also change the list
     * the caller passed in.
     */
    ArrayList<String> itemsName;
    String folder;


    public CategoryListAdapter(Context context, ArrayList<String> itemsName,String folder) {
        layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.itemsName = itemsName;
        this.folder = folder;
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_item1, parent, false);
        return new ItemHolder(view, this);
    }

    /**
     * loads the image for the item from the asset folder named by folder
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The asset path is folder + "/" + name, so folder "3" and name "x.png" open "3/x.png".
        holder.setItemName(mContext,folder,itemsName.get(position));

    }

    public int getItemCount() {
        return itemsName.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {

        return onItemClickListener;
    }



    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView itemImage;
        Drawable drawable;
        /**
         * Kept as a field across binds; when open fails, the stream from this holder's previous
         * bind, or null on its first bind, is what the decode and close below receive.
         */
        InputStream inputstream = null;
        private CategoryListAdapter parent;

        LinearLayout parentmain;
        public ItemHolder(View itemView, CategoryListAdapter listener) {
            super(itemView);
            itemView.setOnClickListener(this);
            parent = listener;
            itemImage = itemView.findViewById(R.id.item_name);
            parentmain = itemView.findViewById(R.id.parentmain);
            // Forces each row to the full width of the list regardless of the width in the row
            // layout.
            parentmain.getLayoutParams().width= ViewGroup.LayoutParams.MATCH_PARENT;
        }

        public void setItemName(Context mContext, String folder,String itemName) {
            try {
                // The asset is opened and decoded synchronously on the thread that binds the row.
                inputstream = mContext.getAssets().open(folder+"/"+itemName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            drawable = Drawable.createFromStream(inputstream, null);
            itemImage.setImageDrawable(drawable);
            // The close also catches NullPointerException, for a holder on which no stream was
            // ever opened.
            try {
                inputstream.close();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onClick(View v) {
            OnItemClickListener onItemClickListener = parent.getOnItemClickListener();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, getPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder item, int position);
    }

    /**
     * location must lie between 0 and the list size inclusive, otherwise ArrayList.add throws
     * before any notification is sent.
     */
    public void add(int location, String itemName) {
        itemsName.add(location, itemName);
        notifyItemInserted(location);
    }

    public void remove(int location) {
        // Indexes at or past the end are ignored without notifying; with three names, remove(3)
        // does nothing.
        if (location >= itemsName.size())
            return;
        itemsName.remove(location);
        notifyItemRemoved(location);
    }
}
