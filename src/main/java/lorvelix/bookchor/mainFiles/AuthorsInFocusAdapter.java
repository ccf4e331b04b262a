package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.AuthorsInFocusItemBinding;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

// The "authors in focus" rail of the older home feed (design_type "3"). MainActivityAdapter fills each HomeData through
// its (url, link_id, type) constructor with (author_id, author_name, author_image). A tap opens the author's page.
public class AuthorsInFocusAdapter extends RecyclerView.Adapter<AuthorsInFocusAdapter.MyViewHolder> {
    Activity activity;
    List<HomeData> datas = new ArrayList<>();

    public AuthorsInFocusAdapter(Activity activity) {
        this.activity = activity;
    }

    public void add(List<HomeData> list) {
        int previousSize = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AuthorsInFocusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HomeData author = datas.get(position);
        final String authorId = author.url;
        holder.binding.authorName.setText(author.link_id);
        if (author.type == null || author.type.isEmpty()) {
            holder.binding.authorImage.setImageResource(R.drawable.profile);
        } else {
            Utils.setImageFROMUrl(activity, holder.binding.authorImage, author.type);
        }
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(activity, Author.class);
            intent.putExtra("author_id", authorId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AuthorsInFocusItemBinding binding;

        public MyViewHolder(AuthorsInFocusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
