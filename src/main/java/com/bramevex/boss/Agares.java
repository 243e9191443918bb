package com.bramevex.boss;

public class Agares extends Boss {
}
