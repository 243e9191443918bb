package com.bramevex.db;

import com.bramevex.utils.IGameDataBase;

import java.util.HashMap;

/**
 * Implementacao do objeto GameDatabase que guarda as informações
 * do jogador apenas em memoria.
 */
public class FakeDataBase implements IGameDataBase {

    HashMap<Integer, Object> database = new HashMap<Integer, Object>();

    /**
     * Recupera o valor de um determinado campo da database de parametros do personagem
     * @param rowID ID do campo a ser recuparado.
     * @return Valor do campo.
     */
    public int getParameter(int rowID){
        // Unset fields read as 0 rather than failing. The cast relies on setParameter and
        // initialize storing only int values.
        if (!database.containsKey(rowID)) return 0;
        return (int)database.get(rowID);
    }

    /**
     * Inicia o db do usuario com valores padrao.
     */
    public void initialize() {
        // Seeds keys 101-104, 1, 0 and 3-23; key 2 is left unset and reads 0. Calling this again
        // resets those keys but keeps any others already set.
        database.put(101, 1);
        database.put(102, 1);
        database.put(103, 1);
        database.put(104, 1);

        database.put(1, 423);

        database.put(0, 9999999);

        database.put(3, 1);
        database.put(4, 1);
        database.put(5, 1);
        database.put(6, 1);
        database.put(7, 1);
        database.put(8, 1);
        database.put(9, 1);
        database.put(10, 1);
        database.put(11, 1);
        database.put(12, 1);
        database.put(13, 1);
        database.put(14, 1);
        database.put(15, 1);
        database.put(16, 1);
        database.put(17, 1);
        database.put(18, 1);
        database.put(19, 1);
        database.put(20, 1);
        database.put(21, 1);
        database.put(22, 1);
        database.put(23, 1);
    }

    /**
     * Define o valor de um parametro do character.
     * @param rowID ID do campo a ser setado.
     * @param value Valor a ser atribuido ao campo.
     */
    public void setParameter(int rowID, int value){
        database.put(rowID, value);
    }
}
