/*
 * Binds a list of book-request UserData records to request_book_item rows in a RecyclerView. Each
 * row shows name, author and date_added, and shows isbn, publisher and edition only when they are
 * non-empty. notified chooses between a pending row and an added row, whose button opens
 * ProductNew for that record's product_id. Because notified, isbn, publisher and edition are
 * compared with equals, they must be non-null.
 */
package lorvelix.bookchor.user;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;

import java.util.List;

public class RequestBookAdapter extends RecyclerView.Adapter<RequestBookAdapter.PersonViewHolder>{

    /**
     * Keeps the caller's list and activity; the activity is used to start ProductNew.
     */
    RequestBookAdapter(List<UserData> datas,Activity activity) {
        this.datas=datas;
        this.activity=activity;
    }

    List<UserData> datas;
    Activity activity;

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.request_book_item, viewGroup, false);
        PersonViewHolder pvh = new PersonViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder personViewHolder, final int i) {
        // A notified value of "0" means pending and hides the button row; any other value,
        // including an empty string, is shown as added.
        if(datas.get(i).notified.equals("0")){
            personViewHolder.status.setText("Request Pending");
            personViewHolder.buttonLayout.setVisibility(View.GONE);
        }else{
            personViewHolder.status.setText("Book Added");
            personViewHolder.buttonLayout.setVisibility(View.VISIBLE);
            // The listener captures position i and opens the product_id of the record bound at
            // that position.
            personViewHolder.viewBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ProductNew.class);
                    intent.putExtra("product_id", datas.get(i).product_id);
                    activity.startActivity(intent);
                }
            });
        }
        // Each optional field sets its visibility in both branches, because a recycled holder
        // still carries the previous row's visibility.
        if(!datas.get(i).isbn.equals("")){
            personViewHolder.isbn.setText(datas.get(i).isbn);
            personViewHolder.isbn.setVisibility(View.VISIBLE);
        }else{
            personViewHolder.isbn.setVisibility(View.GONE);
        }
        if(!datas.get(i).publisher.equals("")){
            personViewHolder.publisher.setText(datas.get(i).publisher);
            personViewHolder.publisher.setVisibility(View.VISIBLE);
        }else{
            personViewHolder.publisher.setVisibility(View.GONE);
        }
        if(!datas.get(i).edition.equals("")){
            personViewHolder.edition.setText(datas.get(i).edition);
            personViewHolder.edition.setVisibility(View.VISIBLE);
        }else{
            personViewHolder.edition.setVisibility(View.GONE);
        }
        personViewHolder.date_added.setText(datas.get(i).date_added);
        personViewHolder.name.setText(datas.get(i).name);
        personViewHolder.author.setText(datas.get(i).author);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each row's views once per inflation, so binding does not repeat the findViewById
     * calls.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name,author,publisher,isbn,edition,product_id,date_added,status;
        Button viewBook;
        LinearLayout buttonLayout;

        PersonViewHolder(View v){
            super(v);
            view=v;
            name= (TextView) v.findViewById(R.id.name);
            author= (TextView) v.findViewById(R.id.author);
            publisher= (TextView) v.findViewById(R.id.publisher);
            isbn= (TextView) v.findViewById(R.id.isbn);
            edition= (TextView) v.findViewById(R.id.edition);
            product_id= (TextView) v.findViewById(R.id.product_id);
            date_added= (TextView) v.findViewById(R.id.date_added);
            status= (TextView) v.findViewById(R.id.status);
            viewBook= (Button) v.findViewById(R.id.viewBook);
            buttonLayout= (LinearLayout) v.findViewById(R.id.buttonLayout);
        }
    }
}
