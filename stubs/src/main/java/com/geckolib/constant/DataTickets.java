// Stand-in for the game/library type com.geckolib.constant.DataTickets: not the real code, only what The Sift calls.
package com.geckolib.constant;

import com.geckolib.constant.dataticket.DataTicket;

public class DataTickets {
	public static final DataTicket<Float> ENTITY_YAW = DataTicket.create("entity_yaw", Float.class);
	public static final DataTicket<Float> ENTITY_PITCH = DataTicket.create("entity_pitch", Float.class);
	public static final DataTicket<Integer> RENDER_COLOR = DataTicket.create("render_color", Integer.class);
}
