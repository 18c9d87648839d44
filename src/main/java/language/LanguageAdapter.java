/*
 * Shows one row per language in a RecyclerView, with a check mark only on the selected row. A tap
 * records the row's position, puts that row's language into the editor, and rebinds every row so
 * the old mark clears.
 */
package language;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.splash.ConfiigurationFirstLaunch;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The languages of the first-launch screen, one row each; the row tapped is the chosen language,
 * written with the editor under "subs_default_lang" (committed by the screen's next button).
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {

    public static final String KEY = "subs_default_lang";

    /**
     * Empty by default, so the list shows no rows until it is replaced.
     */
    public List<String> languages = Collections.emptyList();
    public ConfiigurationFirstLaunch activity;
    public SharedPreferences.Editor editor;
    /**
     * Starts at NO_POSITION (-1), which matches no row, so nothing is checked at first.
     */
    public int selected = RecyclerView.NO_POSITION;

    @Inject
    public LanguageAdapter() {
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        String language = languages.get(position);
        holder.name.setText(language);
        // INVISIBLE rather than GONE keeps the check's space, so the row layout doesn't shift when
        // the selection moves.
        holder.check.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        // Holders are reused across rows, so each bind replaces the listener left from the row
        // shown before.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, while `language` was captured at bind time. For
            // example, tapping the third row sets `selected` to 2 and stores `languages.get(2)`.
            selected = holder.getAdapterPosition();
            editor.putString(KEY, language);
            // The previous selection was just overwritten, so every row is rebound to hide the old
            // check mark.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View check;

        LanguageHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.language_name);
            check = itemView.findViewById(R.id.language_check);
        }
    }
}
