/*
 * Converts an input resource into another resource under the given options.
 */
package app.resource.loader;

import options.TransformOptions;

import resource.Resource;

public interface Transformer {

    Resource transform(Resource input, TransformOptions oprions);

}
