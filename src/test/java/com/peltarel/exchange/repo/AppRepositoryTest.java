/*
 * Checks the repository against the rates server that AppTest starts and the app's database. Bank
 * and currency requests pass LOADING then SUCCESS with the rows of rates.csv. Each request ends in
 * FAILURE when the server answers errors or is stopped. The premium flag follows writes to the
 * premium table. The repository is built through the same module provider methods the singleton
 * component calls.
 */
package com.peltarel.exchange.repo;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.peltarel.exchange.AppTest;
import com.peltarel.exchange.data.network.ApiClient;
import com.peltarel.exchange.data.network.table.BankNameRes;
import com.peltarel.exchange.data.network.table.BankRes;
import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.hilt.AppModule_ProvideApiClientFactory;
import com.peltarel.exchange.hilt.AppModule_ProvideAppDatabaseFactory;
import com.peltarel.exchange.hilt.AppModule_ProvideAppExecutorsFactory;
import com.peltarel.exchange.hilt.AppModule_ProvidePremiumDaoFactory;
import com.peltarel.exchange.utils.DataWrapper;
import com.peltarel.exchange.utils.DataWrapper.State;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AppRepositoryTest extends AppTest {
    private AppRepository repository;

    @Before
    public void buildAsTheSingletonComponentDoes() {
        // Rebuilt before each test, and again by the failure test after it changes the base URL
        // property, so the API client picks up the new URL.
        repository = AppRepository_Factory.newInstance(
                AppModule_ProvideApiClientFactory.provideApiClient(),
                AppModule_ProvideAppExecutorsFactory.provideAppExecutors(),
                AppModule_ProvidePremiumDaoFactory.providePremiumDao(
                        AppModule_ProvideAppDatabaseFactory.provideAppDatabase(context())));
    }

    /** The states the data goes through until it leaves LOADING; the last holds the data. */
    private static <T> List<DataWrapper<T>> states(LiveData<DataWrapper<T>> data) {
        // Observing forever needs no lifecycle owner, so every value is recorded as it is set.
        List<DataWrapper<T>> states = new ArrayList<>();
        data.observeForever(states::add);
        // Assumes the LiveData already holds a value once observed; an empty list would make
        // get(-1) throw. The main looper runs until the newest state leaves LOADING.
        waitFor(() -> states.get(states.size() - 1).getState() != State.LOADING);
        return states;
    }

    @Test
    public void loadsTheBanksThenEachBanksAndEachCurrencysRates() {
        List<DataWrapper<BankNameRes>> banks = states(repository.getAllBank());
        // Exactly two states, so index 1 is the SUCCESS wrapper whose response lists the banks.
        assertEquals(List.of(State.LOADING, State.SUCCESS), banks.stream().map(DataWrapper::getState).collect(Collectors.toList()));
        assertEquals(List.of("BI", "BCA", "MANDIRI"),
                banks.get(1).getData().getData().stream().map(BankNameRes.DataItem::getName).collect(Collectors.toList()));

        // The bank is asked for in lower case. JPY's buy rate comes back as 0 here, while the
        // detail screen shows it as "-".
        List<UangRes.UangItem> bca = states(repository.getBank("bca")).get(1).getData().getData();
        assertEquals(List.of("USD 16285.00 16385.00", "JPY 0 110.20"), bca.stream()
                .map(item -> item.getMatauang() + " " + item.getBeli() + " " + item.getJual()).collect(Collectors.toList()));

        List<BankRes.BankItem> usd = states(repository.getMatauang("usd")).get(1).getData().getData();
        // The per-currency request lists each bank that quotes USD, in the same order as the bank
        // list.
        assertEquals(List.of("BI", "BCA", "MANDIRI"), usd.stream().map(BankRes.BankItem::getBank).collect(Collectors.toList()));
    }

    @Test
    public void failsWhenTheServerAnswersAnErrorOrCannotBeReached() {
        // A path the server does not serve makes it answer with errors while it stays reachable.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url() + "missing/");
        buildAsTheSingletonComponentDoes();
        assertEquals(State.FAILURE, states(repository.getAllBank()).get(1).getState());
        assertEquals(State.FAILURE, states(repository.getBank("bca")).get(1).getState());
        assertEquals(State.FAILURE, states(repository.getMatauang("usd")).get(1).getState());

        // With the server stopped, the connection itself fails: a second route to FAILURE.
        server.stop();
        List<DataWrapper<BankNameRes>> banks = states(repository.getAllBank());
        assertEquals(State.FAILURE, banks.get(1).getState());
    }

    @Test
    public void premiumFollowsTheStoredSubscription() {
        LiveData<Boolean> premium = repository.isPremium();
        // An empty observer keeps the LiveData active; the test reads it through getValue.
        premium.observeForever(value -> { });
        waitFor(() -> Boolean.FALSE.equals(premium.getValue()));
        // Uses the same sku that AppTest.setPremium writes.
        repository.setPremium(true, "ads_free");
        waitFor(() -> Boolean.TRUE.equals(premium.getValue()));
        repository.setPremium(false, "ads_free");
        waitFor(() -> Boolean.FALSE.equals(premium.getValue()));
    }
}
