/*
 * Binds a list of Datum entries into RecyclerView cards. Each card shows an app name, an icon that
 * Glide fetches from a fixed host plus the entry's icon path, and a background from a repeating
 * cycle of six drawables. Tapping a card opens the entry's URL with an ACTION_VIEW intent started
 * from the given activity. The adapter keeps the caller's list reference and reports its size as
 * the item count.
 */
package com.mirelio.pip.photo.effect.adactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirelio.pip.photo.effect.R;
import com.mirelio.pip.photo.effect.Rest.Datum;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {
    /**
     * The order of this array fixes the background cycle; adding or removing drawables changes
     * which card gets which background.
     */
    public int[] back = {R.drawable.splashbg1,R.drawable.splashbg2,R.drawable.splashbg3,R.drawable.splashbg4,R.drawable.splashbg5,R.drawable.splashbg6};
    List<Datum> arraylist;
     Activity activity;

    public SliderAdapter(Activity activity, List<Datum> arraylist) {
        this.arraylist = arraylist;
        this.activity = activity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_* attributes on the item layout's root are
        // not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_slideritem,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        // setBackground exists only from API 16, so on older devices cards keep the background
        // declared in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The position cycles through the backgrounds, so position 7 gets back[1], splashbg2.
            holder.llbg.setBackground(ContextCompat.getDrawable(activity, back[position % back.length]));
        }
        holder.tvAppName.setText(arraylist.get(position).getAppName());
        Glide.with(activity).load("http://catalog.example"+ arraylist.get(position).getIconLink()).into(holder.ivIconLink);
        holder.ll_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the position captured at bind time, so it opens the URL of the
                // entry that was bound to this card.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arraylist.get(position).getURL())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Looks up the four child views once per inflated item so rebinding doesn't search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvAppName;
        private ImageView ivIconLink;
        private LinearLayout llbg,ll_app;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAppName=itemView.findViewById(R.id.tvAppName);
            ivIconLink=itemView.findViewById(R.id.ivIconLink);
            llbg=itemView.findViewById(R.id.llbg);
            ll_app=itemView.findViewById(R.id.ll_app);

        }
    }
}
