package com.bratelor.smartclient.restclient.internal.core.response.generalized

import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.model.core.GeneralizedPageResult
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.GeneralizedCollection
import java.io.Serializable

/**
 * Interface for how to convert the internal representation of a Generalized Page Result to the public representation.
 *
 * @param T the type of the item who's results are stored in this Page.
 * @param C the GeneralizedCollection that is the container for the data in this page.
 * @param PR The "Page Result" type.
 */
public interface InternalGeneralizedPageResult<T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> :
    Serializable {

    /**
     * Converts the internal representation of the paged data to the public representation.
     *
     * @param requestData the [RequestData] for which this [InternalGeneralizedPageResult] is being derived.
     * @return The public representation.
     */
    public fun toGeneralizedPageResult(requestData: RequestData): PR
}
