/*
 * Lists the devices signed in to the user's account and lets each one be removed. Both load and
 * remove show the progress bar, call the service on the io scheduler and handle the answer on the
 * main thread. The delete call answers with the updated account, so show rebuilds the list from
 * that reply without a second fetch. Any failure hides the progress bar and shows the
 * expired-token message. Every subscription is handed to disposables, which onDestroy disposes.
 */
package com.cynotia.ui.devices;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.auth.Device;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kq.a_2;
import repository.ApiClient;

/** The devices signed in to the account; each can be removed (signed out). */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    public static int STATE;

    @Inject
    public ApiClient apiClient;
    public final a_2 disposables = new a_2();
    public final DeviceAdapter adapter = new DeviceAdapter();
    public View progressBar;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that apiClient is set before load uses it at the end of
        // onCreate.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        progressBar = findViewById(R.id.progress_bar);
        emptyText = findViewById(R.id.empty_text);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.back_button).setOnClickListener(new app.ui.listeners2.MainActionClickListener(this, 4));
        load();
    }

    void load() {
        progressBar.setVisibility(View.VISIBLE);
        // Results are observed on the main thread because show and failed both touch views.
        disposables.c(apiClient.service.getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::failed));
    }

    void remove(Device device) {
        progressBar.setVisibility(View.VISIBLE);
        disposables.c(apiClient.service.deleteDevice(device.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    Toast.makeText(this, R.string.device_removed, Toast.LENGTH_SHORT).show();
                    show(user);
                }, this::failed));
    }

    @SuppressLint("NotifyDataSetChanged")
    void show(UserAuthInfo user) {
        progressBar.setVisibility(View.GONE);
        // A new list built from the returned devices replaces the old one, and
        // notifyDataSetChanged then rebinds every row.
        adapter.devices = new ArrayList<>(user.getDevices());
        adapter.notifyDataSetChanged();
        // An account with no devices shows the empty text in place of a blank list.
        emptyText.setVisibility(adapter.devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void failed(Throwable e) {
        progressBar.setVisibility(View.GONE);
        // The same message appears for every error, network errors included.
        Toast.makeText(this, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * Adapter over the devices list, which only show replaces. Its rows are rebuilt from that list
     * on each notify.
     */
    public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
        public List<Device> devices = new ArrayList<>();

        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            Device device = devices.get(position);
            holder.name.setText(device.getName());
            holder.serial.setText(device.getSerialNumber());
            // A new listener is set on every bind and captures that row's device, so a tap removes
            // the device the row currently shows.
            holder.remove.setOnClickListener(v -> remove(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        /**
         * Keeps the row's three views so that binding does not look them up again.
         */
        public class DeviceHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView serial;
            final View remove;

            DeviceHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.device_name);
                serial = itemView.findViewById(R.id.device_serial);
                remove = itemView.findViewById(R.id.remove_button);
            }
        }
    }
}
