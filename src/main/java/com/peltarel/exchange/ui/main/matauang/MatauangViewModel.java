/*
 * Holds the bank rate data for the currency screen as a LiveData that follows a query string kept
 * in a SavedStateHandle. Each setQuery write makes switchMap call appRepository.getBank with the
 * new query and switch data to the LiveData it returns. Factory builds the view model from a given
 * Application and AppRepository.
 */
package com.peltarel.exchange.ui.main.matauang;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.DataWrapper;

public class MatauangViewModel extends AndroidViewModel {
    public static final String QUERY = "query";
    private final AppRepository appRepository;
    private final LiveData<DataWrapper<UangRes>> data;
    private final SavedStateHandle savedStateHandle;

    public MatauangViewModel(Application application, AppRepository appRepository, SavedStateHandle savedStateHandle) {
        super(application);
        this.appRepository = appRepository;
        this.savedStateHandle = savedStateHandle;
        // The query defaults to "bi" when the handle holds none, so data asks the repository for
        // "bi" as soon as it has an active observer.
        data = Transformations
                .switchMap(savedStateHandle.getLiveData(QUERY, "bi"),
                        appRepository::getBank);
    }

    public LiveData<DataWrapper<UangRes>> getBank() {
        return data;
    }

    public void setQuery(String query) {
        savedStateHandle.set(QUERY, query);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;
        private final AppRepository mAppRepository;

        public Factory(Application mApplication, AppRepository mAppRepository) {
            this.mApplication = mApplication;
            this.mAppRepository = mAppRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Each call uses a new, empty SavedStateHandle, so the query always starts at "bi". A
            // MatauangViewModel is returned whatever modelClass asks for, and the unchecked cast
            // relies on that.
            return (T) new MatauangViewModel(mApplication, mAppRepository, new SavedStateHandle());
        }
    }
}
