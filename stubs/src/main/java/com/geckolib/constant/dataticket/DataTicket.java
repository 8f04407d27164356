// Stand-in for the game/library type com.geckolib.constant.dataticket.DataTicket: not the real code, only what The Sift calls.
package com.geckolib.constant.dataticket;

public class DataTicket<T> {
}
