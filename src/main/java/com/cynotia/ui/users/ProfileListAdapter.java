/*
 * Binds a list of user profiles to grid cells showing each profile's name and avatar. setListData
 * supplies the profiles along with the activity, session, API client and preference editor, then
 * redraws every cell. Where a tap goes is decided at click time. While the profiles screen is in
 * edit mode it goes to ActionClickListener2 with action 1; otherwise it goes to
 * MultiActionClickListener with action 1. Both receive the holder and the profile.
 */
package com.cynotia.ui.users;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import java.util.Collections;
import java.util.List;

import analytics.AppUtils;
import app.listeners.ActionClickListener2;
import com.applovin.impl.ev_2;
import app.session.AppSession;
import profiles.UserProfile;
import repository.ApiClient;

/** The account's profiles as a grid: avatar and name; tapping one makes it the profile in use (in edit mode: picks its avatar). */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ProfileHolder> {

    /**
     * Starts as an empty immutable list so the grid can draw before data arrives.
     */
    public List<UserProfile> profiles = Collections.emptyList();
    public Activity activity;
    public AppSession authManager;
    public ApiClient apiClient;
    public SharedPreferences.Editor prefsEditor;
    public Object profileClickListener;
    public Object profileActionListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setListData(List<UserProfile> profiles, Activity activity, AppSession authManager, ApiClient apiClient, SharedPreferences.Editor prefsEditor) {
        this.profiles = profiles;
        this.activity = activity;
        this.authManager = authManager;
        this.apiClient = apiClient;
        this.prefsEditor = prefsEditor;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
        UserProfile profile = profiles.get(position);
        // The holder keeps the profile bound now, so handlers built from the holder see the
        // current one.
        holder.profile = profile;
        holder.name.setText(profile.getName());
        AppUtils.loadImage(holder.itemView.getContext(), profile.getAvatar(), holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            // In edit mode a tap picks a new avatar for the profile; otherwise it switches to the profile.
            if (profileClickListener instanceof ev_2 && Boolean.TRUE.equals(((UserProfiles) ((ev_2) profileClickListener).c).viewModel.editing.get())) {
                new ActionClickListener2(holder, profile, 1).onClick(v);
                return;
            }
            new app.listeners.MultiActionClickListener(1, holder, profile).onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return profiles == null ? 0 : profiles.size();
    }

    public class ProfileHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both refer to this same enclosing adapter.
         */
        public final ProfileListAdapter outer = ProfileListAdapter.this;
        public final ProfileListAdapter adapter = ProfileListAdapter.this;
        public final TextView name;
        public final ImageView avatar;
        public UserProfile profile;

        ProfileHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.profile_name);
            avatar = itemView.findViewById(R.id.profile_avatar);
        }
    }
}
