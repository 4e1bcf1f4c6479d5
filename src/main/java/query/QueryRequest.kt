package query

import io.reactivex.Single

/**
 * A query of the library's Rx repositories: the request that fetches the value, with the value that the repository's
 * cache held when the query was made (null when none).
 */
class QueryRequest<T>(val request: Single<T>, val cachedValue: T?)
