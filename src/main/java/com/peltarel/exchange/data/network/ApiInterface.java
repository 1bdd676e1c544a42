package com.peltarel.exchange.data.network;

import com.peltarel.exchange.data.network.table.BankNameRes;
import com.peltarel.exchange.data.network.table.BankRes;
import com.peltarel.exchange.data.network.table.UangRes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The rates API.
 */
public interface ApiInterface {
    /** Every bank that gives rates. */
    @GET("banks")
    Call<BankNameRes> getAllBank();

    /** Every currency's rates at one bank. */
    @GET("bank/{bank}")
    Call<UangRes> getBank(@Path("bank") String bank);

    /** One currency's rates at every bank. */
    @GET("matauang/{matauang}")
    Call<BankRes> getMatauang(@Path("matauang") String matauang);
}
