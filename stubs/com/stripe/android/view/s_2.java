// Compile-only stand-in for an SDK internal (com.stripe.android.view.s_2, a selection list adapter) that only
// the library branches of merged classes reach: m = items, n = the selected id, o = its listener.
package com.stripe.android.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class s_2 extends RecyclerView.Adapter<s_2.b_2.d_2> {
    public static class Item {
        public String b;
    }

    public interface Listener {
        void a(Object value);

        void b(Object value);

        void c();
    }

    public static class b_2 {
        public static class d_2 extends RecyclerView.ViewHolder {
            public d_2(View itemView) { super(itemView); }
        }
    }

    public final List<Item> m = new ArrayList<>();
    public String n;
    public Listener o;
    public Object q;
    public Object r;

    public Item g(int position) { return position >= 0 && position < m.size() ? m.get(position) : null; }

    @Override
    public b_2.d_2 onCreateViewHolder(ViewGroup parent, int viewType) { return new b_2.d_2(new View(parent.getContext())); }

    @Override
    public void onBindViewHolder(b_2.d_2 holder, int position) {}

    @Override
    public int getItemCount() { return m.size(); }
}
