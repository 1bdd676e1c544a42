/*
 * Holds the current bank query in a SavedStateHandle and exposes the repository's result for it.
 * switchMap calls appRepository.getBank for each query value and follows only the newest returned
 * LiveData. The query is "usd" until setQuery is called, and the Factory supplies an empty handle.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.repo.AppRepository;
import com.peltarel.exchange.utils.DataWrapper;

public class BankPerMatauangViewModel extends ViewModel {
    /**
     * Key of the query inside the SavedStateHandle; both the switchMap source and setQuery use it.
     */
    public static final String QUERY = "query";
    private static final String TAG = "MatauangPerBankViewMode";
    private final AppRepository appRepository;
    private final SavedStateHandle savedStateHandle;
    private final LiveData<DataWrapper<UangRes>> bankData;

    public BankPerMatauangViewModel(AppRepository appRepository, SavedStateHandle savedStateHandle) {
        this.appRepository = appRepository;
        this.savedStateHandle = savedStateHandle;
        // The mapping runs only while the result has an active observer, and each new query drops
        // the previous repository source.
        bankData = Transformations.switchMap(
                this.savedStateHandle.getLiveData(QUERY, "usd"),
                appRepository::getBank);
    }

    public LiveData<DataWrapper<UangRes>> getData() {
        return bankData;
    }

    public void setQuery(String bank) {
        // Setting the handle emits even when the value is unchanged, so calling this again with
        // the same bank makes switchMap fetch again; the activity's refresh relies on this.
        savedStateHandle.set(QUERY, bank);
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        final AppRepository mAppRepository;

        public Factory(AppRepository appRepository) {
            mAppRepository = appRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: any request through this factory gets a
            // BankPerMatauangViewModel with a new empty handle, so the query starts at "usd".
            return (T) new BankPerMatauangViewModel(mAppRepository, new SavedStateHandle());
        }
    }
}
