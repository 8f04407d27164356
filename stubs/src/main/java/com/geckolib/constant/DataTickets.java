// Stand-in for the game/library type com.geckolib.constant.DataTickets: not the real code, only what The Sift calls.
package com.geckolib.constant;

public class DataTickets {
}
