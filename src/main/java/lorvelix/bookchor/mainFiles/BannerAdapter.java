package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.databinding.BannerItemBinding;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

// The banners of a div of the older home feed (design_type "2"): each HomeData holds the picture (url), what it opens
// (link_id) and how (type); a tap goes where Constants.getBannerClick routes that type.
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MyViewHolder> {
    Activity activity;
    String bannerType;
    List<HomeData> datas = new ArrayList<>();

    public BannerAdapter(Activity activity, String bannerType) {
        this.activity = activity;
        this.bannerType = bannerType;
    }

    public void add(List<HomeData> list) {
        int previousSize = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(BannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HomeData data = datas.get(position);
        Utils.setImageFROMUrl(activity, holder.binding.banner, data.url);
        // a "Wheel" banner opens the spin wheel of the screen that shows it
        OpenSpinWheel openSpinWheel = activity instanceof OpenSpinWheel ? (OpenSpinWheel) activity : null;
        Constants.getBannerClick(activity, data.type, data.link_id, holder.binding.banner, openSpinWheel);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        BannerItemBinding binding;

        public MyViewHolder(BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
