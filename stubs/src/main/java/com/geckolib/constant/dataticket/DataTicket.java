// Stand-in for the game/library type com.geckolib.constant.dataticket.DataTicket: not the real code, only what The Sift calls.
package com.geckolib.constant.dataticket;

public record DataTicket<T>(String id, Class<? extends T> objectType) {
	public static <D> DataTicket<D> create(String id, Class<? extends D> objectType) { return new DataTicket<>(id, objectType); }
}
