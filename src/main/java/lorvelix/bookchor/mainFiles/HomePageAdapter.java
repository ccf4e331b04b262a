/*
 * Shows a list of books that can grow, one homepage_item row for each OtherData entry, with name,
 * ISBN, publisher, author and a cover loaded by Picasso. Callers append entries through add, which
 * tells the RecyclerView exactly which positions are new so only those rows are bound. Tapping a
 * row opens ProductNew for that entry's id. When the stored customer id is "0", it sends the user
 * to LoginOrSignUp_new instead, passing the id along so it can be used after login.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.PersonViewHolder> {

    /**
     * Looks up each child view of an inflated homepage_item once, so binding a recycled row only
     * sets values and never searches the view tree again.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView name, author, isbn, publisher;
        ImageView image;
        View view;
        LinearLayout mainLayout;
        ProgressBar progressBar;

        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            name = (TextView) itemView.findViewById(R.id.bookName);
            author = (TextView) itemView.findViewById(R.id.bookAuthor);
            publisher = (TextView) itemView.findViewById(R.id.bookPublisher);
            isbn = (TextView) itemView.findViewById(R.id.isbn);
            image = (ImageView) itemView.findViewById(R.id.bookImage);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            progressBar = itemView.findViewById(R.id.progressBar);

        }

    }
    /**
     * Starts empty and grows only through add; getItemCount reports its size, so it must change
     * only together with a notify call.
     */
    List<OtherData> datas = new ArrayList<>();
    Activity activity;

    public HomePageAdapter( Activity mactivity) {
        activity=mactivity;
    }

    public void add(List<OtherData> newDatas) {
        // Appends at the current end, for example 10 existing rows plus 5 new ones insert
        // positions 10 to 14, then reports that range to the RecyclerView.
        int startIndex = datas.size();
        datas.addAll(startIndex, newDatas);
        this.notifyItemRangeInserted(startIndex, newDatas.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_item, parent, false);
        PersonViewHolder pvh = new PersonViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, final int i) {
        final String id = datas.get(i).id;

        // Shows the spinner on every bind, because a recycled row may have hidden it while showing
        // an earlier cover.
        personViewHolder.progressBar.setVisibility(View.VISIBLE);

        personViewHolder.name.setText(datas.get(i).name);
        personViewHolder.isbn.setText(datas.get(i).isbn);
        // Concatenating with an empty string turns a null publisher into the text "null" instead
        // of passing null to setText.
        personViewHolder.publisher.setText("" + datas.get(i).publisher);
        personViewHolder.author.setText(datas.get(i).author);
        // If the URL fails, Picasso shows the cover drawable; only onSuccess hides the spinner,
        // and onError leaves it as it is.
        Picasso.get()
                .load(datas.get(i).image)
                .error(R.drawable.cover)
                .into(personViewHolder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        personViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

        personViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A customer id of "0" routes the tap to the login screen with loginFor
                // "mainProduct" and this row's id as afterlogindata.
                if(Constants.getcustomer_id(activity).equals("0")){
                    Intent i=new Intent(activity, LoginOrSignUp_new.class);
                    i.putExtra("loginFor","mainProduct");
                    i.putExtra("afterlogindata",id);
                    // CLEAR_TASK together with NEW_TASK starts the login screen in a fresh task
                    // and removes the current back stack.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } else {
                    Intent i=new Intent(activity, ProductNew.class);
                    i.putExtra("product_id",id);
                    activity.startActivity(i);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

}
