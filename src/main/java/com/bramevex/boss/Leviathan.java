package com.bramevex.boss;

public class Leviathan extends Boss {
}
