/*
 * Exposes four camera commands (relative move, move to a position, reboot, stop) as RxJava types
 * by wrapping calls on the injected ExecutionRequest. Each method passes its arguments unchanged
 * to the delegate's method of the same name inside a resultToSingle or resultToCompletable block,
 * which turns the outcome into a Single or a Completable. The delegate is the only state, and the
 * methods need no particular call order.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.cameracommand

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.CameraConfiguration
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.LastKnownConfiguration
import com.bratelor.smartclient.restclient.operation.avplatform.cameracommand.AvCameraCommandOperations
import com.bratelor.smartclient.restclient.operation.avplatform.cameracommand.ExecutionRequest
import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/** AV Platform Camera Command data repository.
 */
internal class AvCameraCommandRepository(
  private val suspendingAvCameraCommandOperations: ExecutionRequest
) :
  Repository, AvCameraCommandOperations {

  /**
   * No range check on magnitude or direction happens here, so any value reaches the delegate as
   * given.
   */
  fun moveCamera(
    sourceId: String,
    direction: CameraConfiguration.Direction,
    magnitude: Int
  ): Single<LastKnownConfiguration> = resultToSingle {
    suspendingAvCameraCommandOperations.moveCamera(sourceId, direction, magnitude)
  }

  fun moveCameraToPosition(
    sourceId: String,
    position: CameraConfiguration.Position
  ): Single<LastKnownConfiguration> = resultToSingle {
    suspendingAvCameraCommandOperations.moveCameraToPosition(sourceId, position)
  }

  /**
   * Completable carries no value type, so nothing the suspending reboot call yields reaches the caller.
   */
  fun rebootCamera(
    sourceId: String
  ): Completable = resultToCompletable {
    suspendingAvCameraCommandOperations.rebootCamera(sourceId)
  }

  /**
   * Unlike the two move methods, this emits a CameraConfiguration rather than a
   * LastKnownConfiguration, so callers of both kinds of method handle different result types.
   */
  fun stopCameraMotion(
    sourceId: String
  ): Single<CameraConfiguration> = resultToSingle {
    suspendingAvCameraCommandOperations.stopCameraMotion(sourceId)
  }

}
