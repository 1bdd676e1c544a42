/*
 * Gives the rest of the app one entry point for premium status and exchange data. Premium state
 * lives in the local database through PremiumDao: writes run on the disk executor, and reads come
 * back as the DAO's LiveData. Each of the three fetch methods returns a fresh MutableLiveData that
 * is set to LOADING at once. It then starts an asynchronous ApiInterface call from the network
 * executor and replaces the value with SUCCESS carrying the body, or FAILURE carrying null.
 */
package com.peltarel.exchange.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.peltarel.exchange.data.database.dao.PremiumDao;
import com.peltarel.exchange.data.database.entity.PremiumEntity;
import com.peltarel.exchange.data.network.ApiInterface;
import com.peltarel.exchange.data.network.table.BankNameRes;
import com.peltarel.exchange.data.network.table.BankRes;
import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.utils.AppExecutors;
import com.peltarel.exchange.utils.DataWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class AppRepository {

    private static AppRepository instance;

    private final ApiInterface apiInterface;
    private final AppExecutors appExecutors;
    private final PremiumDao premiumDao;

    @Inject
    public AppRepository(ApiInterface apiInterface,
                         AppExecutors appExecutors,
                         PremiumDao premiumDao) {
        this.apiInterface = apiInterface;
        this.appExecutors = appExecutors;
        this.premiumDao = premiumDao;
    }

    /**
     * True stores a PremiumEntity with the given sku. False clears every premium row, not only the
     * one for sku, and ignores sku. Both run on the disk executor, so isPremium observers see the
     * change only after the write finishes, not when this method returns.
     */
    public void setPremium(boolean val, String sku) {
        if (val)
            appExecutors.diskIO().execute(() -> {
                PremiumEntity premiumEntity = new PremiumEntity();
                premiumEntity.setSku(sku);
                premiumDao.insertAll(premiumEntity);
            });
        else appExecutors.diskIO().execute(premiumDao::deleteAll);
    }

    /**
     * Passes the DAO's LiveData straight through without caching, so each call returns what the
     * DAO returns.
     */
    public LiveData<Boolean> isPremium() {
        return premiumDao.isPremium();
    }

    public MutableLiveData<DataWrapper<BankNameRes>> getAllBank() {
        // Each call makes a new LiveData and starts a new request. Calling getAllBank twice gives
        // two independent objects, and observers of the first never see the second result.
        MutableLiveData<DataWrapper<BankNameRes>> data = new MutableLiveData<>();
        // setValue, not postValue, is used here, so this method must be called on the main thread.
        // The returned object already holds LOADING when the caller gets it.
        data.setValue(new DataWrapper<>(DataWrapper.State.LOADING, null));

        // The request is queued with enqueue from the network executor, so this method returns
        // without waiting for any network result.
        appExecutors.networkIO().execute(() -> {
            apiInterface.getAllBank().enqueue(new Callback<BankNameRes>() {
                @Override
                public void onResponse(Call<BankNameRes> call, Response<BankNameRes> response) {
                    // A non-2xx response is sent as FAILURE, like a failed request.
                    if (response.isSuccessful()) {
                        data.setValue(new DataWrapper<>(DataWrapper.State.SUCCESS, response.body()));
                    } else {
                        data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                    }
                }

                @Override
                public void onFailure(Call<BankNameRes> call, Throwable t) {
                    data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                }
            });
        });
        return data;
    }

    /**
     * Same flow as getAllBank: LOADING, then SUCCESS or FAILURE; a non-successful response is a
     * FAILURE.
     */
    public MutableLiveData<DataWrapper<UangRes>> getBank(String bankName) {
        MutableLiveData<DataWrapper<UangRes>> data = new MutableLiveData<>();
        data.setValue(new DataWrapper<>(DataWrapper.State.LOADING, null));

        appExecutors.networkIO().execute(() -> {
            // bankName goes to ApiInterface.getBank as given; this method does not check it for
            // null or emptiness.
            apiInterface.getBank(bankName).enqueue(new Callback<UangRes>() {
                @Override
                public void onResponse(Call<UangRes> call, Response<UangRes> response) {
                    if (response.isSuccessful()) {
                        data.setValue(new DataWrapper<>(DataWrapper.State.SUCCESS, response.body()));
                    } else {
                        data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                    }
                }

                @Override
                public void onFailure(Call<UangRes> call, Throwable t) {
                    data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                }
            });
        });
        return data;
    }

    /**
     * Runs the same LOADING, SUCCESS or FAILURE flow for the value passed as matauang. Note the
     * types: this method yields BankRes, while getBank yields UangRes.
     */
    public MutableLiveData<DataWrapper<BankRes>> getMatauang(String matauang) {
        MutableLiveData<DataWrapper<BankRes>> data = new MutableLiveData<>();
        data.setValue(new DataWrapper<>(DataWrapper.State.LOADING, null));

        appExecutors.networkIO().execute(() -> {
            apiInterface.getMatauang(matauang).enqueue(new Callback<BankRes>() {
                @Override
                public void onResponse(Call<BankRes> call, Response<BankRes> response) {
                    if (response.isSuccessful()) {
                        data.setValue(new DataWrapper<>(DataWrapper.State.SUCCESS, response.body()));
                    } else {
                        data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                    }
                }

                @Override
                public void onFailure(Call<BankRes> call, Throwable t) {
                    data.setValue(new DataWrapper<>(DataWrapper.State.FAILURE, null));
                }
            });
        });
        return data;
    }
}
