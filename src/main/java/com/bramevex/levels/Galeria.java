/*
 * Maps a level ID or a zero-based position to one of fifty gallery sprites fetched from
 * AssetsFactory. Both static methods return the sprite IDs 1001 to 1050 in the same order. The
 * level-ID table lists fifty level IDs in ascending sprite order, and the sequential table uses
 * each entry's position in that list, so sprite = 1001 + i for i from 0 to 49. Any input outside
 * either table yields sprite 79 instead of failing.
 */
package com.bramevex.levels;

import com.bramevex.utils.AssetsFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Holds only static lookups and keeps no state.
 */
public class Galeria {
	
	
	/**
	 * Resolves a level ID through a fixed table; only the listed IDs get a distinct sprite, e.g.
	 * 204 gives 1010 while 205 falls to the default.
	 */
	public static Sprite galeriaUnlockedByLevelID(int i){
		Sprite galeria;
		switch(i){
		// 101, 103, 106, 109, 112 and 1101–1103 take sprites 1001–1008 in that order.
		case 101:
			galeria = AssetsFactory.getSprite(1001);
			break;
		case 103:
			galeria = AssetsFactory.getSprite(1002);
			break;
		case 106:
			galeria = AssetsFactory.getSprite(1003);
			break;
		case 109:
			galeria = AssetsFactory.getSprite(1004);
			break;
		case 112:
			galeria = AssetsFactory.getSprite(1005);
			break;
		case 1101:
			galeria = AssetsFactory.getSprite(1006);
			break;
		case 1102:
			galeria = AssetsFactory.getSprite(1007);
			break;
		case 1103:
			galeria = AssetsFactory.getSprite(1008);
			break;
			
		// Eight IDs from 201 to 222 take 1009–1016.
		case 201:
			galeria = AssetsFactory.getSprite(1009);
			break;
		case 204:
			galeria = AssetsFactory.getSprite(1010);
			break;
		case 207:
			galeria = AssetsFactory.getSprite(1011);
			break;
		case 211:
			galeria = AssetsFactory.getSprite(1012);
			break;
		case 212:
			galeria = AssetsFactory.getSprite(1013);
			break;
		case 215:
			galeria = AssetsFactory.getSprite(1014);
			break;
		case 218:
			galeria = AssetsFactory.getSprite(1015);
			break;
		case 222:
			galeria = AssetsFactory.getSprite(1016);
			break;
			
		// 1201–1206 take 1017–1022 in order.
		case 1201:
			galeria = AssetsFactory.getSprite(1017);
			break;
		case 1202:
			galeria = AssetsFactory.getSprite(1018);
			break;
		case 1203:
			galeria = AssetsFactory.getSprite(1019);
			break;
		case 1204:
			galeria = AssetsFactory.getSprite(1020);
			break;
		case 1205:
			galeria = AssetsFactory.getSprite(1021);
			break;
		case 1206:
			galeria = AssetsFactory.getSprite(1022);
			break;
			
		// 301 to 322 take 1023–1030; these and the 1301–1306 group fall inside the levels
		// Cenario.aFaseNeva marks as snowing.
		case 301:
			galeria = AssetsFactory.getSprite(1023);
			break;
		case 304:
			galeria = AssetsFactory.getSprite(1024);
			break;
		case 307:
			galeria = AssetsFactory.getSprite(1025);
			break;
		case 311:
			galeria = AssetsFactory.getSprite(1026);
			break;
		case 312:
			galeria = AssetsFactory.getSprite(1027);
			break;
		case 315:
			galeria = AssetsFactory.getSprite(1028);
			break;
		case 318:
			galeria = AssetsFactory.getSprite(1029);
			break;
		case 322:
			galeria = AssetsFactory.getSprite(1030);
			break;
			
		// 1301–1306 take 1031–1036.
		case 1301:
			galeria = AssetsFactory.getSprite(1031);
			break;
		case 1302:
			galeria = AssetsFactory.getSprite(1032);
			break;
		case 1303:
			galeria = AssetsFactory.getSprite(1033);
			break;
		case 1304:
			galeria = AssetsFactory.getSprite(1034);
			break;
		case 1305:
			galeria = AssetsFactory.getSprite(1035);
			break;
		case 1306:
			galeria = AssetsFactory.getSprite(1036);
			break;
			
		// 401 to 422 take 1037–1044; these and 1401–1406 are also among the levels
		// Cenario.aNeveEhFlame accepts.
		case 401:
			galeria = AssetsFactory.getSprite(1037);
			break;
		case 404:
			galeria = AssetsFactory.getSprite(1038);
			break;
		case 407:
			galeria = AssetsFactory.getSprite(1039);
			break;
		case 411:
			galeria = AssetsFactory.getSprite(1040);
			break;
		case 412:
			galeria = AssetsFactory.getSprite(1041);
			break;
		case 415:
			galeria = AssetsFactory.getSprite(1042);
			break;
		case 418:
			galeria = AssetsFactory.getSprite(1043);
			break;
		case 422:
			galeria = AssetsFactory.getSprite(1044);
			break;
			
		// 1401–1406 take the last six sprites, 1045–1050.
		case 1401:
			galeria = AssetsFactory.getSprite(1045);
			break;
		case 1402:
			galeria = AssetsFactory.getSprite(1046);
			break;
		case 1403:
			galeria = AssetsFactory.getSprite(1047);
			break;
		case 1404:
			galeria = AssetsFactory.getSprite(1048);
			break;
		case 1405:
			galeria = AssetsFactory.getSprite(1049);
			break;
		case 1406:
			galeria = AssetsFactory.getSprite(1050);
			break;
		// Unlisted IDs, including zero or negative values, get sprite 79 rather than an exception.
		default:
			galeria = AssetsFactory.getSprite(79); //TEXTURA AZUL DE TODA A GALERIA
		}
		
		return galeria;
	}
	
	
	
	
	
	
	/**
	 * Resolves a position from 0 to 49 to sprite 1001 + i, matching the level-ID table entry at
	 * that position; e.g. 9 gives 1010, as level 204 does.
	 */
	public static Sprite galeriaUnlockedBySequencialID(int i){
		Sprite galeria;
		switch(i){
		// Every case adds 1001 to the index, so adding a sprite to the middle means shifting both
		// tables together to keep them aligned.
		case 0:
			galeria = AssetsFactory.getSprite(1001);
			break;
		case 1:
			galeria = AssetsFactory.getSprite(1002);
			break;
		case 2:
			galeria = AssetsFactory.getSprite(1003);
			break;
		case 3:
			galeria = AssetsFactory.getSprite(1004);
			break;
		case 4:
			galeria = AssetsFactory.getSprite(1005);
			break;
		case 5:
			galeria = AssetsFactory.getSprite(1006);
			break;
		case 6:
			galeria = AssetsFactory.getSprite(1007);
			break;
		case 7:
			galeria = AssetsFactory.getSprite(1008);
			break;
		case 8:
			galeria = AssetsFactory.getSprite(1009);
			break;
		case 9:
			galeria = AssetsFactory.getSprite(1010);
			break;
		case 10:
			galeria = AssetsFactory.getSprite(1011);
			break;
		case 11:
			galeria = AssetsFactory.getSprite(1012);
			break;
		case 12:
			galeria = AssetsFactory.getSprite(1013);
			break;
		case 13:
			galeria = AssetsFactory.getSprite(1014);
			break;
		case 14:
			galeria = AssetsFactory.getSprite(1015);
			break;
		case 15:
			galeria = AssetsFactory.getSprite(1016);
			break;
		case 16:
			galeria = AssetsFactory.getSprite(1017);
			break;
		case 17:
			galeria = AssetsFactory.getSprite(1018);
			break;
		case 18:
			galeria = AssetsFactory.getSprite(1019);
			break;
		case 19:
			galeria = AssetsFactory.getSprite(1020);
			break;
		case 20:
			galeria = AssetsFactory.getSprite(1021);
			break;
		case 21:
			galeria = AssetsFactory.getSprite(1022);
			break;
		case 22:
			galeria = AssetsFactory.getSprite(1023);
			break;
		case 23:
			galeria = AssetsFactory.getSprite(1024);
			break;
		case 24:
			galeria = AssetsFactory.getSprite(1025);
			break;
		case 25:
			galeria = AssetsFactory.getSprite(1026);
			break;
		case 26:
			galeria = AssetsFactory.getSprite(1027);
			break;
		case 27:
			galeria = AssetsFactory.getSprite(1028);
			break;
		case 28:
			galeria = AssetsFactory.getSprite(1029);
			break;
		case 29:
			galeria = AssetsFactory.getSprite(1030);
			break;
		case 30:
			galeria = AssetsFactory.getSprite(1031);
			break;
		case 31:
			galeria = AssetsFactory.getSprite(1032);
			break;
		case 32:
			galeria = AssetsFactory.getSprite(1033);
			break;
		case 33:
			galeria = AssetsFactory.getSprite(1034);
			break;
		case 34:
			galeria = AssetsFactory.getSprite(1035);
			break;
		case 35:
			galeria = AssetsFactory.getSprite(1036);
			break;
		case 36:
			galeria = AssetsFactory.getSprite(1037);
			break;
		case 37:
			galeria = AssetsFactory.getSprite(1038);
			break;
		case 38:
			galeria = AssetsFactory.getSprite(1039);
			break;
		case 39:
			galeria = AssetsFactory.getSprite(1040);
			break;
		case 40:
			galeria = AssetsFactory.getSprite(1041);
			break;
		case 41:
			galeria = AssetsFactory.getSprite(1042);
			break;
		case 42:
			galeria = AssetsFactory.getSprite(1043);
			break;
		case 43:
			galeria = AssetsFactory.getSprite(1044);
			break;
		case 44:
			galeria = AssetsFactory.getSprite(1045);
			break;
		case 45:
			galeria = AssetsFactory.getSprite(1046);
			break;
		case 46:
			galeria = AssetsFactory.getSprite(1047);
			break;
		case 47:
			galeria = AssetsFactory.getSprite(1048);
			break;
		case 48:
			galeria = AssetsFactory.getSprite(1049);
			break;
		case 49:
			galeria = AssetsFactory.getSprite(1050);
			break;
		// Indices below 0 or above 49 get sprite 79.
		default:
			galeria = AssetsFactory.getSprite(79); //TEXTURA AZUL DE TODA A GALERIA
		}
		
		return galeria;
	}
}
