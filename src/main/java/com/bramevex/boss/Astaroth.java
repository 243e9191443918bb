package com.bramevex.boss;

public class Astaroth extends Boss {
}
