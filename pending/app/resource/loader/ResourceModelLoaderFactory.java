package app.resource.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import wrapper.ResourceWrapper;

import options.TransformOptions;

import resource.Resource;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.ResourceUriLoader;

/**
 * Wraps resources together with the app's {@link Resources} and creates loaders from
 * {@link Uri} to {@link AssetFileDescriptor} that read from those resources.
 */
public final class ResourceModelLoaderFactory implements Transformer , ModelLoaderFactory {

    public final Resources resources;

    public ResourceModelLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    /**
     * A null model yields null instead of a wrapper; any other model is wrapped with this
     * factory's resources.
     */
    @Override public Resource transform(Resource model, TransformOptions options) {
        return model == null ? null : new ResourceWrapper(resources, model);
    }

    @Override
    public ModelLoader createLoader(ModelLoaderRegistry registry) {
        // Asks the registry for a Uri to AssetFileDescriptor loader on every call and pairs it
        // with these resources.
        return new ResourceUriLoader(
                resources, registry.build(Uri.class, AssetFileDescriptor.class)
        );
    }

}
