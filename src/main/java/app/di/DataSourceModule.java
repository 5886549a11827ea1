/*
 * Builds the local storage chain by hand: a LocalDatabase from the Application, a LocalDataDao
 * over that database, then a LocalDataSourceImpl from a Context and that DAO. Each call creates a
 * new instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.fx.speedtest.data.source.local.LocalDataDao;
import com.fx.speedtest.data.source.local.LocalDataSourceImpl;
import com.fx.speedtest.data.source.local.LocalDatabase;

public class DataSourceModule {
    public LocalDatabase localDatabase(Application application) {
        return new LocalDatabase(application);
    }

    public LocalDataDao localDataDao(LocalDatabase database) {
        return new LocalDataDao(database);
    }

    public LocalDataSourceImpl localDataSourceImpl(Context context, LocalDataDao dao) {
        return new LocalDataSourceImpl(context, dao);
    }
}
