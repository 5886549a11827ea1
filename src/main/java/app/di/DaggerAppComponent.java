/*
 * Builds the app's object graph and uses it to inject the application and eight activity types.
 * The Builder needs an Application and fills in two default modules, and the private constructor
 * runs initialize, which wires providers in dependency order: API service to remote source, then
 * Application to database, DAO and local source, then both sources to the repository, then the
 * dispatcher, five view-model factories, a class-keyed factory map and the ViewModelFactory.
 * Calling inject on the application gives it dispatching injectors whose map links each activity
 * class to a provider of a fresh subcomponent builder. After seedInstance and build, that
 * subcomponent sets the activity's fragment injectors, the shared ViewModelFactory and a newly
 * built view model. Providers wrapped in DoubleCheck hold one instance per component, and every
 * activity and view model shares it.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.fx.speedtest.BaseActivity_MembersInjector;
import com.fx.speedtest.BaseApplication;
import com.fx.speedtest.BaseViewModel_MembersInjector;
import com.fx.speedtest.data.network.ApiService;
import com.fx.speedtest.data.source.Repository;
import com.fx.speedtest.data.source.Repository_Factory;
import com.fx.speedtest.data.source.local.LocalDataDao;
import com.fx.speedtest.data.source.local.LocalDataSourceImpl;
import com.fx.speedtest.data.source.local.LocalDatabase;
import com.fx.speedtest.data.source.remote.RemoteDataSourceImpl;
import com.fx.speedtest.data.source.remote.RemoteDataSourceImpl_Factory;
import com.fx.speedtest.ui.history.HistoryActivity;
import com.fx.speedtest.ui.history.HistoryActivity_MembersInjector;
import com.fx.speedtest.ui.history.HistoryViewModel;
import com.fx.speedtest.ui.history.HistoryViewModel_Factory;
import com.fx.speedtest.ui.main.MainActivity;
import com.fx.speedtest.ui.main.MainActivity_MembersInjector;
import com.fx.speedtest.ui.main.MainViewModel;
import com.fx.speedtest.ui.main.MainViewModel_Factory;
import com.fx.speedtest.ui.result.ResultActivity;
import com.fx.speedtest.ui.result.ResultActivity_MembersInjector;
import com.fx.speedtest.ui.result.ResultViewModel;
import com.fx.speedtest.ui.result.ResultViewModel_Factory;
import com.fx.speedtest.ui.tool.ToolActivity;
import com.fx.speedtest.ui.tool.ToolActivity_MembersInjector;
import com.fx.speedtest.ui.tool.ToolViewModel;
import com.fx.speedtest.ui.tool.ToolViewModel_Factory;
import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity;
import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity_MembersInjector;
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity;
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity_MembersInjector;
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiViewModel;
import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiViewModel_Factory;
import com.fx.speedtest.ui.tool.signal.SignalTestActivity;
import com.fx.speedtest.ui.tool.signal.SignalTestActivity_MembersInjector;
import com.fx.speedtest.ui.tool.usage.DataUsageActivity;
import com.fx.speedtest.ui.tool.usage.DataUsageActivity_MembersInjector;
import com.fx.speedtest.utils.ViewModelFactory;
import com.fx.speedtest.utils.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dispatcher.DispatcherProvider_Factory;

/**
 * Dagger AppComponent và builder cho Application (dagger.android).
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the eight builder providers returns a new builder on every get, so no seed state
   * carries over between activity injections. They are only read when activityInjectorMap
   * assembles the class-keyed map.
   */
  private Provider<MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ToolActivitySubcomponent.Builder>
      toolActivitySubcomponentBuilderProvider;

  private Provider<WiFiDetectorActivitySubcomponent.Builder>
      wiFiDetectorActivitySubcomponentBuilderProvider;

  private Provider<DataUsageActivitySubcomponent.Builder>
      dataUsageActivitySubcomponentBuilderProvider;

  private Provider<NearbyWifiActivitySubcomponent.Builder>
      nearbyWifiActivitySubcomponentBuilderProvider;

  private Provider<SignalTestActivitySubcomponent.Builder>
      signalTestActivitySubcomponentBuilderProvider;

  private Provider<ResultActivitySubcomponent.Builder>
      resultActivitySubcomponentBuilderProvider;

  private Provider<HistoryActivitySubcomponent.Builder>
      historyActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so one ApiService exists per component, and it is the
   * only input of remoteDataSourceImplProvider.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  /**
   * Returns the Application passed to the Builder. The database, the local data source and the
   * view-model factories all read it.
   */
  private Provider<Application> applicationProvider;

  private Provider<LocalDatabase> localDatabaseProvider;

  private Provider<LocalDataDao> localDataDaoProvider;

  private Provider<LocalDataSourceImpl> localDataSourceImplProvider;

  /**
   * Single Repository per component. Every view model injected through the injectXViewModel
   * methods gets this same instance, built from one remote and one local source.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Also a single instance, so every view model receives the same DispatcherProvider.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * These five factories are only placed into viewModelProvidersMap. The view models injected
   * straight into activities are built through the no-argument newInstance instead.
   */
  private MainViewModel_Factory mainViewModelFactory;

  private ToolViewModel_Factory toolViewModelFactory;

  private NearbyWifiViewModel_Factory nearbyWifiViewModelFactory;

  private ResultViewModel_Factory resultViewModelFactory;

  private HistoryViewModel_Factory historyViewModelFactory;

  /**
   * Maps each of the five view-model classes to its factory. It is the only input of
   * viewModelFactoryProvider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  /**
   * DoubleCheck makes every activity receive the same ViewModelFactory instance through
   * BaseActivity_MembersInjector.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The raw Application is copied from the builder as the last step of initialize. The view-model
   * injection methods pass it directly, without going through applicationProvider.
   */
  private Application application;

  /**
   * Sets the three base members on a view model that has already been constructed: repository,
   * then dispatcher, then application. Because both providers are DoubleCheck singletons, every
   * view model shares one Repository and one DispatcherProvider. Calling this before initialize
   * finishes would fail on null provider fields.
   */
  private HistoryViewModel injectHistoryViewModel(HistoryViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, application);
    return instance;
  }

  /**
   * Same three base members as the other view-model injectors. Only MainActivity's subcomponent
   * uses it.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, application);
    return instance;
  }

  /**
   * Same base-member injection. It is reached only from the NearbyWifi activity subcomponent.
   */
  private NearbyWifiViewModel injectNearbyWifiViewModel(NearbyWifiViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, application);
    return instance;
  }

  /**
   * Same base-member injection, used only for ResultActivity.
   */
  private ResultViewModel injectResultViewModel(ResultViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, application);
    return instance;
  }

  /**
   * Same base-member injection. Four different activity subcomponents call it through
   * toolViewModel.
   */
  private ToolViewModel injectToolViewModel(ToolViewModel instance) {
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, application);
    return instance;
  }

  /**
   * Entry point for creating the component. The caller must pass an Application to the returned
   * builder before build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher on each call from the eight-entry class map and an empty string-keyed
   * map. On injection, dagger.android looks up the instance's runtime class in the map.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Creates a new HistoryViewModel with the no-argument newInstance and then fills its base
   * members. Each call gives a separate instance, so two HistoryActivity injections never share a
   * view model.
   */
  private HistoryViewModel historyViewModel() {
    return injectHistoryViewModel(HistoryViewModel_Factory.newInstance());
  }

  private MainViewModel mainViewModel() {
    return injectMainViewModel(MainViewModel_Factory.newInstance());
  }

  /**
   * Rebuilt on every call, with room for eight entries. The raw Provider casts let the typed
   * builder providers fit Provider<AndroidInjector.Factory<?>>. For example, injecting a
   * ResultActivity looks up ResultActivity.class, gets resultActivitySubcomponentBuilderProvider,
   * and its get returns a new ResultActivitySubcomponentBuilder that receives seedInstance and
   * then build.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ToolActivity.class, (Provider) toolActivitySubcomponentBuilderProvider).put(WiFiDetectorActivity.class, (Provider) wiFiDetectorActivitySubcomponentBuilderProvider).put(DataUsageActivity.class, (Provider) dataUsageActivitySubcomponentBuilderProvider).put(NearbyWifiActivity.class, (Provider) nearbyWifiActivitySubcomponentBuilderProvider).put(SignalTestActivity.class, (Provider) signalTestActivitySubcomponentBuilderProvider).put(ResultActivity.class, (Provider) resultActivitySubcomponentBuilderProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider).build();
  }

  /**
   * New NearbyWifiViewModel per call, with base members injected. Only NearbyWifiActivity uses it.
   */
  private NearbyWifiViewModel nearbyWifiViewModel(
      ) {
    return injectNearbyWifiViewModel(NearbyWifiViewModel_Factory.newInstance());
  }

  /**
   * New ResultViewModel per call with the shared repository, dispatcher and application.
   */
  private ResultViewModel resultViewModel() {
    return injectResultViewModel(ResultViewModel_Factory.newInstance());
  }

  /**
   * Shared by the Tool, WiFiDetector, DataUsage and SignalTest subcomponents. Each call still
   * builds a separate ToolViewModel, so those activities never share one instance.
   */
  private ToolViewModel toolViewModel() {
    return injectToolViewModel(ToolViewModel_Factory.newInstance());
  }

  /**
   * Order matters here: each create call takes the provider fields already assigned, so a provider
   * must be set before any factory that depends on it. If repositoryProvider were assigned before
   * localDataSourceImplProvider, the repository factory would hold a null provider. The builder's
   * fields must already be validated, which build does before calling the constructor.
   */
  private void initialize(final Builder builder) {
    // An anonymous provider with no caching: each dispatch creates a new builder. Only the class
    // map reaches it.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.toolActivitySubcomponentBuilderProvider = new Provider<ToolActivitySubcomponent.Builder>() {
      @Override
      public ToolActivitySubcomponent.Builder get() {
        return new ToolActivitySubcomponentBuilder();
      }
    };
    this.wiFiDetectorActivitySubcomponentBuilderProvider = new Provider<WiFiDetectorActivitySubcomponent.Builder>() {
      @Override
      public WiFiDetectorActivitySubcomponent.Builder get() {
        return new WiFiDetectorActivitySubcomponentBuilder();
      }
    };
    this.dataUsageActivitySubcomponentBuilderProvider = new Provider<DataUsageActivitySubcomponent.Builder>() {
      @Override
      public DataUsageActivitySubcomponent.Builder get() {
        return new DataUsageActivitySubcomponentBuilder();
      }
    };
    this.nearbyWifiActivitySubcomponentBuilderProvider = new Provider<NearbyWifiActivitySubcomponent.Builder>() {
      @Override
      public NearbyWifiActivitySubcomponent.Builder get() {
        return new NearbyWifiActivitySubcomponentBuilder();
      }
    };
    this.signalTestActivitySubcomponentBuilderProvider = new Provider<SignalTestActivitySubcomponent.Builder>() {
      @Override
      public SignalTestActivitySubcomponent.Builder get() {
        return new SignalTestActivitySubcomponentBuilder();
      }
    };
    this.resultActivitySubcomponentBuilderProvider = new Provider<ResultActivitySubcomponent.Builder>() {
      @Override
      public ResultActivitySubcomponent.Builder get() {
        return new ResultActivitySubcomponentBuilder();
      }
    };
    this.historyActivitySubcomponentBuilderProvider = new Provider<HistoryActivitySubcomponent.Builder>() {
      @Override
      public HistoryActivitySubcomponent.Builder get() {
        return new HistoryActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck.provider creates lazily: the first get builds the ApiService from the network
    // module, and later gets return that same object.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule));
    this.remoteDataSourceImplProvider = DoubleCheck.provider(RemoteDataSourceImpl_Factory.create(apiServiceProvider));
    // InstanceFactory hands back the same Application on every get. Builder.build has already
    // rejected a null value.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The database depends on the Application, and the DAO on the database. Both are cached, so
    // the DAO always comes from the single database.
    this.localDatabaseProvider = DoubleCheck.provider(LocalDatabaseFactory.create(builder.databaseModule, applicationProvider));
    this.localDataDaoProvider = DoubleCheck.provider(LocalDataDaoFactory.create(builder.databaseModule, localDatabaseProvider));
    this.localDataSourceImplProvider = DoubleCheck.provider(LocalDataSourceImplFactory.create(builder.databaseModule, (Provider) applicationProvider, localDataDaoProvider));
    // The repository is created on first get from the two cached sources, so the whole local chain
    // and the remote chain are built at that moment if they were not built before.
    this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create(remoteDataSourceImplProvider, localDataSourceImplProvider));
    this.dispatcherProvider = DoubleCheck.provider(DispatcherProvider_Factory.create());
    // The view-model factories get no DoubleCheck wrapper, so the component adds no caching around
    // the view models they produce.
    this.mainViewModelFactory = MainViewModel_Factory.create(repositoryProvider, dispatcherProvider, (Provider) applicationProvider);
    this.toolViewModelFactory = ToolViewModel_Factory.create(repositoryProvider, dispatcherProvider, (Provider) applicationProvider);
    this.nearbyWifiViewModelFactory = NearbyWifiViewModel_Factory.create(repositoryProvider, dispatcherProvider, (Provider) applicationProvider);
    this.resultViewModelFactory = ResultViewModel_Factory.create(repositoryProvider, dispatcherProvider, (Provider) applicationProvider);
    this.historyViewModelFactory = HistoryViewModel_Factory.create(repositoryProvider, dispatcherProvider, (Provider) applicationProvider);
    // Five entries keyed by view-model class, with raw casts so each typed factory fits
    // Provider<ViewModel>. ViewModelFactory receives this map through its provider.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(MainViewModel.class, (Provider) mainViewModelFactory).put(ToolViewModel.class, (Provider) toolViewModelFactory).put(NearbyWifiViewModel.class, (Provider) nearbyWifiViewModelFactory).put(ResultViewModel.class, (Provider) resultViewModelFactory).put(HistoryViewModel.class, (Provider) historyViewModelFactory).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMap));
    // Assigned last because it is read only by the view-model injection methods, and those run
    // later during activity injection.
    this.application = builder.application;
  }

  /**
   * Gives the application its five framework injectors and then calls injectSetInjected as the
   * final step. The activity injector is the one that leads activity injection into the
   * subcomponents below.
   */
  private BaseApplication applyApplicationInjectors(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Performs the same six steps as applyApplicationInjectors, but for an instance whose static
   * type is DaggerApplication.
   */
  private DaggerApplication applyTargetInjectors(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Java picks between the two inject overloads by the argument's static type. A BaseApplication
   * reference lands here.
   */
  @Override
  public void inject(BaseApplication application) {
    applyApplicationInjectors(application);
  }

  @Override
  public void inject(DaggerApplication application) {
    applyTargetInjectors(application);
  }

  /**
   * Only Builder.build reaches this constructor, after the Application check, so initialize never
   * sees a missing Application.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the inputs for initialize. The two modules are optional and the Application is
   * required.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private DataSourceModule databaseModule;

    private Application application;

    @Override
    public AppComponent build() {
      // This builder has no setter for either module, so build always creates both default modules
      // here.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DataSourceModule();
      }
      // A missing Application fails with an IllegalStateException whose message starts with the
      // canonical name of android.app.Application. The modules are created before this check.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself in, and initialize reads its networkModule, databaseModule and
      // application fields.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // The value passes through Preconditions.checkNotNull before it is stored. build only checks the stored field
      // for null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Each activity builder requires seedInstance before build. Calling build without it throws
   * IllegalStateException naming the activity class.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    /**
     * The seeded activity is only checked in build. MainActivitySubcomponentImpl's constructor
     * ignores the builder, and injection receives the activity again through inject.
     */
    private MainActivity activity;

    @Override
    public MainActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // The activity is stored after passing through Preconditions.checkNotNull. The field is only checked for null
      // in build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder. A build without seedInstance throws
   * and names ToolActivity.
   */
  private final class ToolActivitySubcomponentBuilder extends ToolActivitySubcomponent.Builder {
    private ToolActivity activity;

    @Override
    public ToolActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ToolActivity.class.getCanonicalName() + " must be set");
      }
      return new ToolActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ToolActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract. The class map makes this builder for WiFiDetectorActivity instances.
   */
  private final class WiFiDetectorActivitySubcomponentBuilder extends WiFiDetectorActivitySubcomponent.Builder {
    private WiFiDetectorActivity activity;

    @Override
    public WiFiDetectorActivitySubcomponent build(
        ) {
      if (activity == null) {
        throw new IllegalStateException(WiFiDetectorActivity.class.getCanonicalName() + " must be set");
      }
      return new WiFiDetectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WiFiDetectorActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract, used for DataUsageActivity.
   */
  private final class DataUsageActivitySubcomponentBuilder extends DataUsageActivitySubcomponent.Builder {
    private DataUsageActivity activity;

    @Override
    public DataUsageActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DataUsageActivity.class.getCanonicalName() + " must be set");
      }
      return new DataUsageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DataUsageActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract, used for NearbyWifiActivity.
   */
  private final class NearbyWifiActivitySubcomponentBuilder extends NearbyWifiActivitySubcomponent.Builder {
    private NearbyWifiActivity activity;

    @Override
    public NearbyWifiActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(NearbyWifiActivity.class.getCanonicalName() + " must be set");
      }
      return new NearbyWifiActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NearbyWifiActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract, used for SignalTestActivity.
   */
  private final class SignalTestActivitySubcomponentBuilder extends SignalTestActivitySubcomponent.Builder {
    private SignalTestActivity activity;

    @Override
    public SignalTestActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SignalTestActivity.class.getCanonicalName() + " must be set");
      }
      return new SignalTestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignalTestActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract, used for ResultActivity.
   */
  private final class ResultActivitySubcomponentBuilder extends ResultActivitySubcomponent.Builder {
    private ResultActivity activity;

    @Override
    public ResultActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ResultActivity.class.getCanonicalName() + " must be set");
      }
      return new ResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResultActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract, used for HistoryActivity.
   */
  private final class HistoryActivitySubcomponentBuilder extends HistoryActivitySubcomponent.Builder {
    private HistoryActivity activity;

    @Override
    public HistoryActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no state of its own. Each injection reads the outer component's providers, so its
   * instances share the component's singletons.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Fills four members: the support fragment injector, the framework fragment injector, the
     * shared ViewModelFactory and a new MainViewModel.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      // The DaggerAppComponent.this qualifier is needed because this inner class declares its own
      // fragmentInjector with the same name, which would otherwise shadow the outer one.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      // The same ViewModelFactory instance each time, because the provider is DoubleCheck-wrapped.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The view model is built directly and handed to the activity, separately from any instance
      // the factory might create.
      MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      return instance;
    }

    /**
     * Reached after the dispatching injector has built this subcomponent from a builder seeded
     * with this activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Stateless like the other subcomponents. Its injection order matches MainActivity's, with a
   * ToolViewModel in place of a MainViewModel.
   */
  private final class ToolActivitySubcomponentImpl implements ToolActivitySubcomponent {
    private ToolActivitySubcomponentImpl(ToolActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private ToolActivity injectToolActivity(ToolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Each ToolActivity injection gets a new ToolViewModel with the shared repository and
      // dispatcher.
      ToolActivity_MembersInjector.injectViewModel(instance, toolViewModel());
      return instance;
    }

    @Override
    public void inject(ToolActivity activity) {
      injectToolActivity(activity);
    }
  }

  /**
   * Follows the same four-step injection pattern as the other activity subcomponents.
   */
  private final class WiFiDetectorActivitySubcomponentImpl implements WiFiDetectorActivitySubcomponent {
    private WiFiDetectorActivitySubcomponentImpl(WiFiDetectorActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private WiFiDetectorActivity injectWiFiDetectorActivity(WiFiDetectorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // This activity receives a ToolViewModel, not a type of its own, and the instance is not
      // shared with ToolActivity's.
      WiFiDetectorActivity_MembersInjector.injectViewModel(instance, toolViewModel());
      return instance;
    }

    @Override
    public void inject(WiFiDetectorActivity activity) {
      injectWiFiDetectorActivity(activity);
    }
  }

  /**
   * Same pattern as the other subcomponents. DataUsageActivity's view model also comes from
   * toolViewModel.
   */
  private final class DataUsageActivitySubcomponentImpl implements DataUsageActivitySubcomponent {
    private DataUsageActivitySubcomponentImpl(DataUsageActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private DataUsageActivity injectDataUsageActivity(DataUsageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A separate ToolViewModel instance from the one any other activity receives.
      DataUsageActivity_MembersInjector.injectViewModel(instance, toolViewModel());
      return instance;
    }

    @Override
    public void inject(DataUsageActivity activity) {
      injectDataUsageActivity(activity);
    }
  }

  /**
   * Same pattern. It is the only caller of nearbyWifiViewModel.
   */
  private final class NearbyWifiActivitySubcomponentImpl implements NearbyWifiActivitySubcomponent {
    private NearbyWifiActivitySubcomponentImpl(NearbyWifiActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private NearbyWifiActivity injectNearbyWifiActivity(NearbyWifiActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Gets a new NearbyWifiViewModel per injection, with the component-wide repository and
      // dispatcher.
      NearbyWifiActivity_MembersInjector.injectViewModel(instance, nearbyWifiViewModel());
      return instance;
    }

    @Override
    public void inject(NearbyWifiActivity activity) {
      injectNearbyWifiActivity(activity);
    }
  }

  /**
   * Same pattern. SignalTestActivity also gets its view model from toolViewModel.
   */
  private final class SignalTestActivitySubcomponentImpl implements SignalTestActivitySubcomponent {
    private SignalTestActivitySubcomponentImpl(SignalTestActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private SignalTestActivity injectSignalTestActivity(SignalTestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A separate ToolViewModel, so state held in it does not reach the Tool, WiFiDetector or
      // DataUsage screens.
      SignalTestActivity_MembersInjector.injectViewModel(instance, toolViewModel());
      return instance;
    }

    @Override
    public void inject(SignalTestActivity activity) {
      injectSignalTestActivity(activity);
    }
  }

  /**
   * Same pattern. It is the only caller of resultViewModel.
   */
  private final class ResultActivitySubcomponentImpl implements ResultActivitySubcomponent {
    private ResultActivitySubcomponentImpl(ResultActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private ResultActivity injectResultActivity(ResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new ResultViewModel per injection, which shares the single Repository with every other
      // screen.
      ResultActivity_MembersInjector.injectViewModel(instance, resultViewModel());
      return instance;
    }

    @Override
    public void inject(ResultActivity activity) {
      injectResultActivity(activity);
    }
  }

  /**
   * Same pattern. It is the only caller of historyViewModel.
   */
  private final class HistoryActivitySubcomponentImpl implements HistoryActivitySubcomponent {
    private HistoryActivitySubcomponentImpl(HistoryActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.fragmentInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new HistoryViewModel per injection. Data it reads comes through the same Repository the
      // other screens use.
      HistoryActivity_MembersInjector.injectViewModel(instance, historyViewModel());
      return instance;
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }
  }
}
