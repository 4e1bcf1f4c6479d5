/*
 * Declares nothing itself; every member comes from the PublicRoomOperations supertype.
 */
package com.bratelor.smartclient.restclient.operation.location.room;

public interface RoomOperations extends PublicRoomOperations {
}
