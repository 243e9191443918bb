package com.bramevex.levels;

public class Levels {
}
