/*
 * Holds the per-bank data for one currency query. The query lives in a SavedStateHandle under
 * QUERY, and switchMap turns each query into the repository's LiveData for it, so setQuery
 * replaces the source behind getData while its observers stay attached.
 */
package com.peltarel.exchange.ui.main.matauang.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltarel.exchange.data.network.table.BankRes;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.DataWrapper;

public class MatauangPerBankViewModel extends ViewModel {
    private static final String TAG = "MatauangPerBankViewMode";
    private final LiveData<DataWrapper<BankRes>> bankData;
    private final AppRepository appRepository;
    private final SavedStateHandle savedStateHandle;

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        final AppRepository mAppRepository;

        public Factory(AppRepository appRepository) {
            mAppRepository = appRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this view model with a new empty
            // SavedStateHandle.
            return (T) new MatauangPerBankViewModel(mAppRepository, new SavedStateHandle());
        }
    }

    public MatauangPerBankViewModel(AppRepository appRepository, SavedStateHandle savedStateHandle) {
        this.appRepository = appRepository;
        this.savedStateHandle = savedStateHandle;

        // Before any setQuery the query is "bi". switchMap runs its function on each value set,
        // even a repeated one, which is how the activity's refresh fetches again.
        bankData = Transformations.switchMap(savedStateHandle.getLiveData(QUERY, "bi"), query -> {
            return appRepository.getMatauang(query);
        });
    }

    public LiveData<DataWrapper<BankRes>> getData() {
        return bankData;
    }

    public static final String QUERY = "query";

    public void setQuery(String query) {
        savedStateHandle.set(QUERY, query);
    }
}
