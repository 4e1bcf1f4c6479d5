/*
 * One class serves many unrelated observer, converter, loader and range interfaces. Each method
 * casts the single delegate object to the type it needs, so an instance works only through the
 * interfaces that match what it was built with. The kind is fixed at construction: the
 * one-argument constructor uses it to create the delegate, and build() uses it to choose a model
 * loader. Observer methods forward to a downstream observer, u and n settle a CompletableFuture,
 * and accept sends telemetry through a binder.
 */
package app.util4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Range;

import app.analytics.AnalyticsObserver;
import app.policy.PoolingResourceHolder;
import app.request.RequestListener;
import app.sync.AnnotationArgumentCollector;
import app.tasks.TaskCompleter;
import app.telemetry.TelemetryConstants;

import com.google.android.gms.common.internal.TelemetryData;

import io.reactivex.exceptions.CompositeException;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import okhttp3.l0_2;

import provider.ConfigProvider;
import provider.TaskHandle;

import retrofit2.HttpException;
import retrofit2.j_2;
import retrofit2.k0_2;

import results.ResultHandler;

import config.ConfigBundle;
import config.ConfigClassId;
import config.ConfigResults;

import sources.ConfigSource;

import conditions.BooleanCondition;

import loaders.DataFetcher;
import loaders.DataFetcherFactory;
import loaders.DefaultModelLoader;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderRegistry;
import loaders.ResourceUriLoader;
import loaders.TimedCache;

import disposables.Disposable;

import ranges.Range2;

import device.DeviceIds;

import service.ServiceClient;
import service.ServiceProxy;

import retrofit2.f_2;

public class ResponseAdapter implements Range2, f_2, j_2, RequestListener, AnalyticsObserver, ResultHandler, ModelLoaderFactory, DataFetcher, DataFetcherFactory, BooleanCondition {

	public final int kind;
	/**
	 * Calling a method whose cast does not match the stored object fails with ClassCastException.
	 */
	public final Object delegate;

	public ResponseAdapter(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	/**
	 * Kind 4 gets a LinkedHashMap of capacity (int)(34 / 0.75f + 1) = 46, which holds 34 entries
	 * before a resize at the default 0.75 load factor. Kind 7 gets an ArrayDeque, kind 11 a
	 * TimedCache, and any other kind a ConfigProvider given this instance.
	 */
	public ResponseAdapter(int kind) {
		this.kind = kind;
		switch (kind) {
			case 4:
				delegate = new LinkedHashMap(
						(int) (34 / 0.75f + 1)
				);
				return;
			case 7:
				delegate = new ArrayDeque();
				return;
			case 11:
				delegate = new TimedCache(500L);
				return;
			default:
				delegate = new ConfigProvider(this);
		}
	}

	@Override
	public void onComplete() {
		((AnalyticsObserver) delegate).onComplete();
	}

	/**
	 * The error itself is only null-checked; the downstream receives a ResultWrapper(0) and then
	 * onComplete, so an upstream failure reaches it as an ordinary item.
	 */
	@Override
	public void onError(Throwable error) {
		var downstream = ((AnalyticsObserver) delegate);

		try {
			if (error == null)
				throw new NullPointerException("error == null");
			ui.ResultWrapper wrapped = new ui.ResultWrapper(0);
			downstream.onNext(wrapped);
		} catch (Throwable err) {
			try {
				downstream.onError(err);
			} catch (Throwable err2) {
				DeviceIds.throwIfFatal(err2);
				com.bumptech.glide.c_2.E(new CompositeException(err, err2));
			}
			// Returning here keeps onComplete from following an onError.
			return;
		}

		downstream.onComplete();
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		((AnalyticsObserver) delegate).onSubscribe(disposable);
	}

	/**
	 * Sends the TelemetryData held in delegate to the client's service as a binder transaction
	 * with code 1, then sets a null result on completer.
	 */
	@Override
	public void accept(com.google.android.gms.common.api.c_2 client, TaskCompleter completer) {
		com.google.android.gms.internal.location.a_2 proxy = ((ServiceProxy) ((ServiceClient) client).getService());
		var obj = Parcel.obtain();
		obj.writeInterfaceToken(proxy.h);
		var version = TelemetryConstants.version;
		var paramTelemetryData = ((TelemetryData) this.delegate);
		// Uses the usual nullable Parcelable layout: 0 for null, or 1 followed by the object's own
		// fields.
		if (paramTelemetryData == null)
			obj.writeInt(0);
		else {
			obj.writeInt(1);
			paramTelemetryData.writeToParcel(obj, 0);
		}
		try {
			// Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed, so nothing is read
			// back.
			proxy.g.transact(1, obj, null, 1);
		} catch (RemoteException ex) {
			// RemoteException is rethrown unchecked, so setResult is skipped; the finally block
			// recycles the parcel on both paths.
			throw sneakyThrow(ex);
		}

		finally {
			obj.recycle();
		}
		completer.setResult(null);
	}

	/**
	 * The Optional is empty when the wrapped converter returns null.
	 */
	@Override
	public Object convert(Object value) {
		var response = ((l0_2) value);
        var result = ((j_2) delegate).convert(response);
        return Optional.ofNullable(result);
	}

	/**
	 * A non-null item is not forwarded as it is; each one becomes a new ResultWrapper(0), and a
	 * null item throws NullPointerException.
	 */
	@Override
	public void onNext(Object o) {
		Object response = o;
		if (response == null)
			throw new NullPointerException("response == null");
		ui.ResultWrapper result = new ui.ResultWrapper(0);
		(((AnalyticsObserver) delegate)).onNext(result);
	}

	/**
	 * Reads an integer system setting through the context held in delegate.e; a missing value
	 * counts as 0, so only a stored 1 gives true.
	 */
	@Override
	public boolean isSatisfied() {
		return Settings.System.getInt(
				((Context) ((androidx.navigation.serialization.c_2) delegate).e)
						.getContentResolver(),
				"samsung_errorlog_agree",
				0
		) == 1;
	}

	@Override
	public void u(retrofit2.c_2 call, Throwable error) {
		((CompletableFuture) this.delegate).completeExceptionally(error);
	}

	@Override
	public com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) delegate, uri, 1);
	}

	@Override
	public Comparable getStart() {
        return (Comparable) ((Range) delegate).getLower();
	}

	/**
	 * Both bounds are inclusive: for a range [1, 5], 5 gives true and 6 gives false.
	 */
	@Override
	public boolean contains(Integer integer) {
		Range range = (Range) this.delegate;
        return ((Comparable) integer).compareTo(range.getLower()) >= 0
                && ((Comparable) integer).compareTo(range.getUpper()) <= 0;
	}

	public TaskHandle createTaskHandle(int i) {
		return null;
	}

	/**
	 * Only a start greater than the end counts as empty, so start == end is a one-value range,
	 * which matches the inclusive contains.
	 */
	@Override
	public boolean isEmpty() {
		return getStart().compareTo(getEnd()) > 0;
	}

	@Override
	public com.bumptech.glide.load.data.e_2 buildAssetFetcher(AssetManager am, String path) {
		return new com.bumptech.glide.load.data.j_2(am, path, 1);
	}

	@Override
	public Object buildConfig() {
		// The fields are read in one order but passed to ConfigBundle in another, with arguments,
		// source and target before annotationClassId; keep the constructor's parameter order when
		// editing.
		AnnotationArgumentCollector collector = (AnnotationArgumentCollector) this.delegate;
		ConfigSource owner = (ConfigSource) collector.owner;
		ConfigClassId annotationClassId = (ConfigClassId) collector.annotationClassId;
		ConfigResults results = (ConfigResults) collector.results;
		ConfigSource arguments = (ConfigSource) collector.arguments;
		ConfigSource source = (ConfigSource) collector.source;
		ConfigSource target = (ConfigSource) collector.target;
		PoolingResourceHolder scope = (PoolingResourceHolder) collector.scope;
		return new ConfigBundle(
				owner,
				arguments,
				source,
				target,
				annotationClassId,
				results,
				scope
		);
	}

	@Override
	public Comparable getEnd() {
        return (Comparable) ((Range) this.delegate).getUpper();
	}

	public TaskHandle findTaskHandle(int i) {
        return null;
	}

	@Override
	public void n(retrofit2.c_2 call, k0_2 response) {
		CompletableFuture completableFuture = (CompletableFuture) this.delegate;
		// When response.a.g() is true, the future completes with response.b; otherwise it fails
		// with an HttpException built from the response.
		if (response.a.g())
			completableFuture.complete(response.b);
		else
			completableFuture.completeExceptionally(new HttpException(response));
	}

	@Override
	public ModelLoader build(ModelLoaderRegistry modelLoaderRegistry) {
		// Kind 10 builds a ResourceUriLoader from the AssetManager, with this as the third
		// argument. Kind 12 first asks the registry for the Uri-to-InputStream loader and pairs it
		// with the Resources. Any other kind gets a DefaultModelLoader wrapping this.
		switch (this.kind) {
			case 10:
				AssetManager assetManager = (AssetManager) this.delegate;
				return new ResourceUriLoader(assetManager, 0, this);
			case 12:
				var multiFactory = modelLoaderRegistry.build(Uri.class, InputStream.class);
				Resources resources = (Resources) delegate;
				return new ResourceUriLoader(resources, multiFactory);
			default:
				return new DefaultModelLoader(this);
		}
	}

	public boolean handleTransact(int first, int second, Bundle bundle) {
		return false;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the erased T is unchecked, so the same exception object is thrown; the
		// RuntimeException return type lets callers write throw sneakyThrow(ex), which tells the
		// compiler the branch ends there.
		throw (T) thrown;
	}
}
