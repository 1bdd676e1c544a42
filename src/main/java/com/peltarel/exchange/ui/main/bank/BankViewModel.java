/*
 * Exposes the bank list as LiveData driven by a saved query value. switchMap calls
 * appRepository.getAllBank each time the query key changes and forwards that call's LiveData to
 * observers. Factory builds the model from the application, the repository and a new empty
 * SavedStateHandle.
 */
package com.peltarel.exchange.ui.main.bank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltarel.exchange.data.network.table.BankNameRes;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.DataWrapper;

public class BankViewModel extends AndroidViewModel {
    private final LiveData<DataWrapper<BankNameRes>> data;
    private final AppRepository appRepository;
    private final SavedStateHandle savedStateHandle;

    public BankViewModel(@NonNull Application application, AppRepository appRepository, SavedStateHandle savedStateHandle) {
        super(application);
        this.appRepository = appRepository;
        this.savedStateHandle = savedStateHandle;
        // The default "bi" supplies a starting value, so the first request starts as soon as
        // getBank is observed; the lambda ignores the query text itself.
        data = Transformations.switchMap(savedStateHandle.getLiveData(QUERY, "bi"), s -> appRepository.getAllBank());
    }

    public static final String QUERY = "query";

    public LiveData<DataWrapper<BankNameRes>> getBank() {
        return data;
    }

    public void reload() {
        // Setting the handle's LiveData notifies observers even when the value is the same "bi",
        // so switchMap calls getAllBank again and starts a fresh fetch.
        savedStateHandle.set(QUERY, "bi");
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application mApplication;
        @NonNull
        private final AppRepository mAppRepository;

        public Factory(@NonNull Application application, AppRepository appRepository) {
            mApplication = application;
            mAppRepository = appRepository;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Every model built here gets its own empty SavedStateHandle, so the query starts at
            // the "bi" default each time.
            return (T) new BankViewModel(mApplication, mAppRepository, new SavedStateHandle());
        }
    }
}
